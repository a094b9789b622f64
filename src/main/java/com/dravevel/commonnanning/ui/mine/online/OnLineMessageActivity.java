/*
 * Collects a feedback message with contact details, a title, body text and up to three pictures,
 * and posts it in one request. Title and body each get a Counter that shows the typed length
 * against a limit. The picture grid shares the pictures list with its adapter: pictures are added
 * through the chooser and onActivityResult, and removed by tapping a thumbnail. save checks name,
 * phone, title and content in that order, joins the pictures with commas and closes on success. A
 * separate button opens OnLineMessageListActivity.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.utils.ChoosePictureWindow;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.PictureUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 在线留言(意见反馈): 联系信息、标题和内容(带字数), 最多3张图片
 */
@Route(path = "/mine/opinionActivity")
public class OnLineMessageActivity extends BaseActivity {

    /**
     * Checked when the add button is tapped, before the chooser opens.
     */
    private static final int MAX_PICTURES = 3;

    HeadView onlineMessageTitle;
    EditText etOnlineMessageName;
    TextView etOnlineMessageSex;
    EditText etOnlineMessageCode;
    EditText etOnlineMessagePhone;
    EditText etOnlineMessageEmail;
    EditText etOnlineMessageAddress;
    TextView tvTitleNum;
    EditText etOnlineMessageTitle;
    TextView onLineMessageNum;
    EditText etOnlineMessageContent;
    RecyclerView recyclerViewWriteComment;
    TextView onLineMessageSave;
    ImageView ivOnLineMessageList;
    LinearLayout activityOnLineMessage;

    /**
     * Picture values returned by PictureUtils.result, in the order they were added. The adapter
     * renders this same list.
     */
    private final ArrayList<String> pictures = new ArrayList<>();
    /** 点击图片移除 */
    private final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, pictures) {
        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            GlideUtils.loadImage(mContext, helper.getView(R.id.iv_picture), item, R.mipmap.common_image_middle);
            helper.itemView.setOnClickListener(v -> {
                // The holder's adapter position is read at tap time, not at bind time, so it stays
                // correct after earlier pictures are removed.
                pictures.remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_message;
    }

    @Override
    public void initView() {
        onlineMessageTitle.setTitle("在线留言");
        etOnlineMessageTitle.addTextChangedListener(new Counter(tvTitleNum, 30));
        etOnlineMessageContent.addTextChangedListener(new Counter(onLineMessageNum, 500));
        // Four thumbnails per row, so at most three pictures fit on one row.
        recyclerViewWriteComment.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewWriteComment.setAdapter(adapter);
        findViewById(R.id.iv_add_picture).setOnClickListener(v -> {
            // The limit is checked only before picking, and each pick adds one picture. With two
            // pictures a third can still be added; with three, the toast appears instead.
            if (pictures.size() >= MAX_PICTURES) {
                ToastUtils.showShort("最多上传" + MAX_PICTURES + "张图片");
            } else {
                ChoosePictureWindow.takePhoto(this, v, type -> PictureUtils.open(this, type));
            }
        });
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_online_message_sex:
                final String[] sexes = {"男", "女"};
                // Sex is chosen from a list into a TextView rather than typed, so it is read with
                // the same text helper as the EditTexts.
                new AlertDialog.Builder(this).setItems(sexes, (dialog, which) -> etOnlineMessageSex.setText(sexes[which])).show();
                break;
            case R.id.on_line_message_save:
                save();
                break;
            case R.id.iv_on_line_message_list:
                startActivity(new Intent(this, OnLineMessageListActivity.class));
                break;
            default:
                break;
        }
    }

    private void save() {
        // All inputs go through text and are trimmed, so fields holding only whitespace count as
        // empty.
        String name = text(etOnlineMessageName), phone = text(etOnlineMessagePhone);
        String title = text(etOnlineMessageTitle), content = text(etOnlineMessageContent);
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名");
        } else if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (title.isEmpty()) {
            ToastUtils.showShort("请输入留言标题");
        } else if (content.isEmpty()) {
            ToastUtils.showShort("请输入留言内容");
        } else {
            ExtendsKt.execute(RetrofitHelper.getApiService().saveOnlineMessage(name, text(etOnlineMessageSex),
                    text(etOnlineMessageCode), phone, text(etOnlineMessageEmail), text(etOnlineMessageAddress),
                    title, content, TextUtils.join(",", pictures)), new DefaultObserver<Object>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    ToastUtils.showShort("留言成功");
                    finish();
                }
            });
        }
    }

    /**
     * Takes a TextView so it serves both the EditTexts and the sex TextView.
     */
    private static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picture = PictureUtils.result(this, requestCode, resultCode, data);
        if (picture != null) {
            // Appends only when PictureUtils.result returns a picture, then refreshes the grid.
            pictures.add(picture);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 输入字数, 如 "12/30"
     */
    private static class Counter implements TextWatcher {
        /**
         * The counter label. Inside beforeTextChanged and onTextChanged, a parameter of the same
         * name hides this field, but afterTextChanged has no such parameter.
         */
        private final TextView count;
        private final int max;

        Counter(TextView count, int max) {
            this.count = count;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length against max; for example, 12 characters in the title gives
            // "12/30". It only updates the label.
            count.setText(s.length() + "/" + max);
        }
    }
}
