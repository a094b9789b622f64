/*
 * Shows the signed-in user's profile and lets each field be changed one at a time through the
 * server. initData fetches the profile and fills the avatar and the text rows. Row clicks lead to
 * edit, the date picker, the gender list or the picture chooser, and every change ends in save,
 * which sends one key and value and updates only its own view on success. The avatar takes a
 * longer path: the chooser starts another activity, and onActivityResult passes the picked picture
 * to save under "head" with a null view. Exit clears the stored credentials through
 * LoginActivity.clearLogin and closes the page.
 */
package com.dravevel.commonnanning.ui.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.dravevel.commonnanning.utils.ChoosePictureWindow;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.PictureUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.Locale;

/**
 * 个人资料: 头像、昵称、姓名、手机、生日、性别、城市, 修改密码, 退出登录
 */
@Route(path = "/mine/mineActivity")
public class MineActivity extends BaseActivity {

    HeadView headView;
    ImageView mineImg;
    LinearLayout mineBaseInfo;
    TextView tvNickname;
    LinearLayout llNickName;
    TextView tvRealName;
    LinearLayout llRealName;
    TextView tvPhoneNum;
    LinearLayout llPhoneNum;
    TextView tvBirthday;
    LinearLayout llBirthday;
    TextView tvGender;
    LinearLayout llGender;
    TextView tvLocalCity;
    LinearLayout llLocalCity;
    TextView tvUsualCity;
    LinearLayout llUsualCity;
    TextView mineEditPwd;
    LinearLayout activityMine;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        headView.setTitle("个人信息");
    }

    @Override
    public void initData() {
        // The views keep their layout contents until this request succeeds; nothing is filled in
        // from local storage.
        ExtendsKt.execute(RetrofitHelper.getApiService().getUserInfo(), new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoEntity> response) {
                UserInfoEntity user = response.getData();
                // The default avatar resource is passed along with the head value for GlideUtils
                // to use on the circle image.
                GlideUtils.loadCircleImage(mContext, mineImg, user.getHead(), R.mipmap.my_avatar_default);
                tvNickname.setText(user.getNickname());
                tvRealName.setText(user.getRealName());
                tvPhoneNum.setText(user.getPhone());
                tvBirthday.setText(user.getBirthday());
                tvGender.setText(user.getGender());
                tvLocalCity.setText(user.getLocalCity());
                tvUsualCity.setText(user.getUsualCity());
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_base_info:
                // The chooser's callback passes the chosen source type to PictureUtils.open. The
                // picture itself comes back later through onActivityResult.
                ChoosePictureWindow.takePhoto(this, view, type -> PictureUtils.open(this, type));
                break;
            case R.id.ll_local_city:
                edit("localCity", "所在城市", tvLocalCity);
                break;
            case R.id.ll_usual_city:
                edit("usualCity", "常去城市", tvUsualCity);
                break;
            case R.id.mine_edit_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.mine_exit:
                // Credentials are cleared before finish, so they are gone by the time this screen
                // closes.
                LoginActivity.clearLogin();
                finish();
                break;
            default:
                break;
        }
    }

    public void nickNameEdit() {
        edit("nickname", "昵称", tvNickname);
    }

    /**
     * One handler serves both the nickname and real-name rows. Only ll_nick_name edits the
     * nickname; any other view edits the real name.
     */
    public void changeName(View view) {
        if (view.getId() == R.id.ll_nick_name) {
            nickNameEdit();
        } else {
            edit("realName", "真实姓名", tvRealName);
        }
    }

    public void phoneBind() {
        edit("phone", "手机号", tvPhoneNum);
    }

    public void birthdayChoose() {
        // DatePickerDialog months start at 0, hence month + 1, and the picker opens on 1 January
        // 1990. For example, picking 5 March 2001 gives year 2001, month 2, day 5, and saves
        // "2001-03-05". Locale.CHINA fixes the formatting locale so it does not follow the device.
        new DatePickerDialog(this, (picker, year, month, day) -> save("birthday",
                String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day), tvBirthday), 1990, 0, 1).show();
    }

    public void genderChoose() {
        final String[] genders = {"男", "女"};
        // which is the tapped item's index into genders, so the saved value is the literal item
        // text.
        new AlertDialog.Builder(this).setItems(genders, (dialog, which) -> save("gender", genders[which], tvGender)).show();
    }

    /**
     * 输入框修改一项资料
     */
    private void edit(final String key, final String title, final TextView textView) {
        // Prefilled with the row's current text so the user edits the value instead of retyping
        // it.
        final EditText editText = new EditText(this);
        editText.setText(textView.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Validation runs inside the positive-button handler. An empty value, or for
                    // the phone key only, a number that Utils.isMobile rejects, shows a toast and
                    // sends no request.
                    String value = editText.getText().toString().trim();
                    if (value.isEmpty()) {
                        ToastUtils.showShort("请输入" + title);
                    } else if ("phone".equals(key) && !Utils.isMobile(value)) {
                        ToastUtils.showShort("请输入正确的手机号");
                    } else {
                        save(key, value, textView);
                    }
                }).show();
    }

    /**
     * 保存一项资料, textView 为 null 时是头像
     */
    private void save(String key, final String value, final TextView textView) {
        // The key names the profile field the server updates. The view changes only in the success
        // callback, so a failed request leaves the old value on screen.
        ExtendsKt.execute(RetrofitHelper.getApiService().updateUserInfo(key, value), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // A null textView is the avatar case from onActivityResult; value is then the
                // picture and is loaded into mineImg.
                if (textView == null) {
                    GlideUtils.loadCircleImage(mContext, mineImg, value, R.mipmap.my_avatar_default);
                } else {
                    textView.setText(value);
                }
                ToastUtils.showShort("修改成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed through PictureUtils.result with its request and result
        // codes, and only a non-null picture leads to a save.
        String picture = PictureUtils.result(this, requestCode, resultCode, data);
        if (picture != null) {
            save("head", picture, null);
        }
    }
}
