/*
 * Signs a user in with account and password, stores the returned credentials through SPUtils, and
 * hands RESULT_OK back to the caller before closing. onViewClicked routes each button: the eye
 * icon goes to togglePassword, the login button goes to login, and register, find-password and
 * agreement show a not-yet-available toast. login checks both fields locally, then sends them
 * through RetrofitHelper and writes the four credential values under LOGIN_KEYS in the success
 * callback. clearLogin and togglePassword are static so that MineActivity and UpdatePwdActivity
 * can reuse them for sign-out and for their own password fields.
 */
package com.dravevel.commonnanning.ui.mine;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 账号密码登录, 成功后保存 token、id、ucId、ucToken 并把结果返回给打开它的页面
 */
@Route(path = "/mine/loginActivity")
public class LoginActivity extends BaseActivity {

    /**
     * Keys for the saved credentials. login writes its values in this same order (token, id, ucId,
     * ucToken) and clearLogin walks the same array, so a key added here needs a matching value in
     * login's array.
     */
    private static final String[] LOGIN_KEYS = {"token", "id", "ucId", "ucToken"};

    TextView mineLoginRegister;
    EditText mineLoginUser;
    LinearLayout mineLoginUserLl;
    EditText mineLoginPwd;
    ImageView mineLoginPwdClose;
    LinearLayout mineLoginPwdLl;
    TextView mineLoginFindPwd;
    TextView mineLoginLogin;
    ImageView mineLoginQq;
    ImageView mineLoginWechat;
    HeadView headView;
    TextView mTvTitle;
    LinearLayout ll_qqlogin;
    LinearLayout loginAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        headView.setTitle("登录");
        // 没有接入QQ、微信登录
        ll_qqlogin.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_login_pwd_close:
                togglePassword(view, mineLoginPwd);
                break;
            case R.id.mine_login_login:
                login();
                break;
            case R.id.mine_login_register:
            case R.id.mine_login_find_pwd:
            case R.id.login_agreement:
                ToastUtils.showShort("功能正在开发中。。。");
                break;
            default:
                break;
        }
    }

    private void login() {
        // Both inputs are trimmed, so an account made only of spaces counts as empty and stops at
        // the first toast before any request is sent.
        String account = mineLoginUser.getText().toString().trim();
        String pwd = mineLoginPwd.getText().toString().trim();
        if (account.isEmpty()) {
            ToastUtils.showShort("请输入账号");
        } else if (pwd.isEmpty()) {
            ToastUtils.showShort("请输入密码");
        } else {
            ExtendsKt.execute(RetrofitHelper.getApiService().login(account, pwd), new DefaultObserver<UserInfoEntity>() {
                @Override
                public void onSuccess(BaseResponse<UserInfoEntity> response) {
                    UserInfoEntity user = response.getData();
                    // Indexed in step with LOGIN_KEYS. If this array were shorter, the loop below
                    // would throw ArrayIndexOutOfBoundsException.
                    String[] values = {user.getToken(), user.getId(), user.getUcId(), user.getUcToken()};
                    for (int i = 0; i < LOGIN_KEYS.length; i++) {
                        SPUtils.getInstance().put(LOGIN_KEYS[i], values[i]);
                    }
                    ToastUtils.showShort("登录成功");
                    // setResult has to come before finish so the page that opened this one
                    // receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * 退出登录: 清除保存的登录信息
     */
    public static void clearLogin() {
        for (String key : LOGIN_KEYS) {
            // Overwrites each key instead of removing it, so after sign-out these keys read as an
            // empty string.
            SPUtils.getInstance().put(key, "");
        }
    }

    /**
     * 密码明文、密文切换, 眼睛图标选中表示明文
     */
    static void togglePassword(View eye, EditText pwd) {
        // The selected state is flipped first and then read back, so selected means plain text and
        // the first tap on a fresh icon shows the password.
        eye.setSelected(!eye.isSelected());
        pwd.setTransformationMethod(eye.isSelected() ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Moves the cursor to the end, since replacing the transformation method resets it.
        pwd.setSelection(pwd.length());
    }
}
