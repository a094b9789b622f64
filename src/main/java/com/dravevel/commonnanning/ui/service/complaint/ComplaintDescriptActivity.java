/*
 * Shows the complaint-procedure explanation page. It sets a fixed header title and uses no
 * presenter. Tapping the description text opens whatever screen is registered at the router path
 * "/service/complaintActivity".
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintDescriptActivity extends BaseActivity {

    /**
     * Assigned by ComplaintDescriptActivity_ViewBinding, and initView dereferences it, so that
     * binding must run before initView.
     */
    HeadView headView;


    @Override
    public void initView() {
        headView.setTitle("投诉流程说明");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_descript;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * The binding attaches this to tv_complaint_description; the view argument is ignored.
     */
    public void onClick(View view) {

        ARouter.getInstance().build("/service/complaintActivity").navigation();
    }


}
