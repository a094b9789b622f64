/*
 * Changes the password using three fields, each with a clear button and an eye button, checks the
 * inputs locally, then calls the server. field maps any clear or eye button to its input, so
 * textClear and visible share one lookup, and visible reuses LoginActivity.togglePassword. After a
 * successful change, the stored credentials are cleared and the login screen opens in place of
 * this one.
 */
package com.dravevel.commonnanning.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 修改密码: 原密码、新密码、确认新密码, 成功后重新登录
 */
public class UpdatePwdActivity extends BaseActivity {

    HeadView headView;
    EditText updatePwdOld;
    ImageView ivClear1;
    ImageView mineLoginPwdClose1;
    EditText updatePwdNew;
    ImageView ivClear2;
    ImageView mineLoginPwdClose2;
    EditText updatePwdRenew;
    ImageView ivClear3;
    ImageView mineLoginPwdClose3;
    TextView updatePwdSave;
    TextView tvPasswordForget;
    LinearLayout activityUpdatePwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView() {
        headView.setTitle("修改密码");
    }

    @Override
    public void initData() {
    }

    public void textClear(View view) {
        field(view).setText("");
    }

    public void visible(View view) {
        LoginActivity.togglePassword(view, field(view));
    }

    /**
     * 清除、显示按钮对应的输入框
     */
    private EditText field(View view) {
        // Buttons for the first two fields are matched explicitly. Every other id, including
        // iv_clear3 and mine_login_pwd_close3, falls through to the confirm field.
        switch (view.getId()) {
            case R.id.iv_clear1:
            case R.id.mine_login_pwd_close1:
                return updatePwdOld;
            case R.id.iv_clear2:
            case R.id.mine_login_pwd_close2:
                return updatePwdNew;
            default:
                return updatePwdRenew;
        }
    }

    public void onViewClicked(View view) {
        String old = updatePwdOld.getText().toString().trim();
        // Checks run in order and stop at the first failure. The new password is trimmed before
        // the length test, so " abc12 " counts as 5 characters and is rejected. The confirm field
        // is trimmed the same way before the comparison.
        String pwd = updatePwdNew.getText().toString().trim();
        if (old.isEmpty()) {
            ToastUtils.showShort("请输入原密码");
        } else if (pwd.length() < 6) {
            ToastUtils.showShort("新密码不能少于6位");
        } else if (!pwd.equals(updatePwdRenew.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的新密码不一致");
        } else {
            ExtendsKt.execute(RetrofitHelper.getApiService().updatePwd(old, pwd), new DefaultObserver<Object>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    ToastUtils.showShort("密码修改成功，请重新登录");
                    // Credentials are cleared before LoginActivity opens, so the old token is gone
                    // however the login screen is left.
                    LoginActivity.clearLogin();
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            });
        }
    }

    public void forgetPwd() {
        ToastUtils.showShort("功能正在开发中。。。");
    }
}
