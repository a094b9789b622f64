/*
 * Lists the user's likes by reusing CollectActivity's layout and fields, hiding its filter, and
 * swapping in the like list and delete requests.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 我的点赞: 与我的收藏同一页面, 不分模块
 */
@Route(path = "/mine/thumbActivity")
public class ThumbActivity extends CollectActivity {

    @Override
    public void initView() {
        super.initView();
        headMineCollect.setTitle("我的点赞");
        // The radio group's listener set in super.initView stays attached, but list here ignores
        // the filter.
        rgMineCollect.setVisibility(View.GONE);
    }

    @Override
    protected Observable<BaseResponse<CommentBean>> list(int page) {
        return RetrofitHelper.getApiService().getThumbList(page, 10);
    }

    @Override
    protected Observable<BaseResponse<Object>> delete(CommentBean item) {
        return RetrofitHelper.getApiService().deleteThumb(item.getId());
    }
}
