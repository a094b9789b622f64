/*
 * Collects the input for a complaint query and passes it to ComplaintQueryResultActivity. Two
 * panels switch between lookup by complaint code and lookup by phone, where a verification code is
 * first requested for a valid phone number. Each search method checks only its own fields and
 * sends only its own extras, either code alone or phone with authCode. That is how the result
 * screen tells the two modes apart.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.AuthenButton;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 投诉查询: 按投诉编号, 或按手机号加短信验证码; 结果在 ComplaintQueryResultActivity 中显示
 */
public class OnlineComplaintActivity extends BaseActivity {
    HeadView headView;
    LinearLayout ll_code;
    LinearLayout ll_phone;
    LinearLayout ll_authenCode;
    EditText edt_code;
    EditText edt_phone;
    EditText edt_authen_code;
    AuthenButton btn_authen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_complaint;
    }

    @Override
    public void initView() {
        headView.setTitle("投诉查询");
    }

    @Override
    public void initData() {
    }

    /**
     * Only one lookup panel is visible at a time, and these two handlers swap them.
     */
    public void onclick_code(View view) {
        ll_code.setVisibility(View.VISIBLE);
        ll_phone.setVisibility(View.GONE);
    }

    public void onclick_phone(View view) {
        ll_code.setVisibility(View.GONE);
        ll_phone.setVisibility(View.VISIBLE);
    }

    public void onclick_authen(View view) {
        String phone = edt_phone.getText().toString().trim();
        // The phone search uses the same Utils.isMobile check, so a number accepted here is
        // accepted there too.
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        ExtendsKt.execute(RetrofitHelper.getApiService().sendAuthCode(phone), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The countdown starts only after the server reports success, so a failed send
                // leaves the button ready for another try.
                btn_authen.startCountDown();
                ToastUtils.showShort("验证码已发送");
            }
        });
    }

    public void onclick_formCodeSelect(View view) {
        String code = edt_code.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入投诉编号");
            return;
        }
        startActivity(new Intent(this, ComplaintQueryResultActivity.class).putExtra("code", code));
    }

    public void onclick_fromPhoneSelect(View view) {
        String phone = edt_phone.getText().toString().trim();
        String authCode = edt_authen_code.getText().toString().trim();
        // An invalid phone and an empty code share one message rather than getting separate ones.
        if (!Utils.isMobile(phone) || authCode.isEmpty()) {
            ToastUtils.showShort("请输入手机号和验证码");
            return;
        }
        startActivity(new Intent(this, ComplaintQueryResultActivity.class).putExtra("phone", phone).putExtra("authCode", authCode));
    }
}
