/*
 * Builds and submits an online complaint: the complainant's name, sex and phone, the target,
 * place, type, title and content, and whether it may be made public. The target can be typed or
 * picked. A label sets the resource type, the resource screen returns an id and a name, and that
 * name fills the target field. Every picker goes through choose, and the address picker walks the
 * region tree one level at a time. onclick_next validates, submits, then shows the new complaint
 * code in a dialog whose button closes the screen.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.common.SourceType;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintBean;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.List;

/**
 * 在线投诉: 投诉人、被投诉对象 (可按标签从投诉对象列表中选)、事发地点、类型、标题和内容;
 * 须同意投诉须知, 提交成功后显示投诉编号, 凭编号或手机号查询处理结果
 */
@Route(path = "/service/complaintActivity")
public class OnlinecomplaintContentActivity extends BaseActivity {
    /**
     * Request code for the resource picker. onActivityResult also expects this same value, 18, as
     * the result code.
     */
    private static final int REQUEST_RESOURCE = 18;
    private static final String[] SEXES = {"男", "女"};
    /**
     * Matched to LABEL_TYPES by index, so both arrays must keep the same order. Picking the second
     * label sets the catering type.
     */
    private static final String[] LABELS = {"景区", "餐饮", "特产"};
    private static final String[] LABEL_TYPES = {SourceType.SCENERY_SOURCE_TYPE, SourceType.CATER_SOURCE_TYPE, SourceType.SHOPPING_SOURCE_TYPE};

    HeadView headView;
    EditText edt_name;
    TextView txt_sex;
    EditText edt_to_comlpaint;
    EditText txt_phone;
    EditText edt_title;
    TextView txt_title_count;
    EditText edt_content;
    TextView txt_content_count;
    CheckBox chk_open;
    CheckBox chk_agree;
    RecyclerView recyclerViewWriteComment;
    TextView txtAddress;
    Button btnNext;
    TextView complaintPhone;
    LinearLayout flComplaint;
    TextView tvType;
    LinearLayout llComplaint;
    LinearLayout llComplaintSlmh;
    TextView tvChooseLabel;
    TextView tvChooseResource;

    /**
     * Null until a label is chosen. If no label is chosen, the resource screen opens with a null
     * resourceType extra.
     */
    private String resourceType;
    /**
     * Null unless a resource was picked, and it is sent that way with the complaint.
     */
    private String resourceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinecomplaint_content;
    }

    @Override
    public void initView() {
        headView.setTitle("在线投诉");
        complaintPhone.setText("投诉电话：" + getString(R.string.complaint_hotline));
        // The counters start at 0/30 and 0/500 and track the text length as the user types.
        counter(edt_title, txt_title_count, 30);
        counter(edt_content, txt_content_count, 500);
    }

    @Override
    public void initData() {
    }

    private void counter(EditText edit, final TextView count, final int max) {
        count.setText("0/" + max);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here count is the TextView parameter, because only the other two callbacks
                // declare an int named count. Typing 12 characters in the title gives 12/30.
                count.setText(s.length() + "/" + max);
            }
        });
    }

    /**
     * The listener receives the tapped index into the same array that was shown.
     */
    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setItems(items, listener).show();
    }

    public void onclick_sex(View view) {
        choose(SEXES, (dialog, which) -> txt_sex.setText(SEXES[which]));
    }

    public void TypeClick() {
        final String[] types = getResources().getStringArray(R.array.complaint_types);
        choose(types, (dialog, which) -> tvType.setText(types[which]));
    }

    public void chooseLabel(View view) {
        choose(LABELS, (dialog, which) -> {
            tvChooseLabel.setText(LABELS[which]);
            resourceType = LABEL_TYPES[which];
        });
    }

    public void chooseResource(View view) {
        startActivityForResult(new Intent(this, ComplaintResourceActivity.class).putExtra("resourceType", resourceType), REQUEST_RESOURCE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, a result code of 18 and non-null data must all match. Any other return
        // leaves the current choice unchanged.
        if (requestCode == REQUEST_RESOURCE && resultCode == 18 && data != null) {
            resourceId = data.getStringExtra("id");
            tvChooseResource.setText(data.getStringExtra("name"));
            // The picked name overwrites whatever target the user typed.
            edt_to_comlpaint.setText(data.getStringExtra("name"));
        }
    }

    public void onclick_address_choose(View view) {
        chooseAddress(IApplication.locationList, "");
    }

    /**
     * 省、市、区逐级选择, 某级选"请选择"时到上一级为止
     */
    private void chooseAddress(final List<RegionEntity> regions, final String prefix) {
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).getName();
        }
        choose(names, (dialog, which) -> {
            RegionEntity region = regions.get(which);
            // An entry with an empty region code ends the choice with the prefix collected so far.
            if (region.getRegion().isEmpty()) {
                txtAddress.setText(prefix);
            } else if (region.getSub() == null || region.getSub().isEmpty()) {
                txtAddress.setText(prefix + region.getName());
            } else {
                // Picking a province with sub-regions recurses with its name as the prefix.
                // Picking a city without sub-regions then sets province name plus city name,
                // joined with no separator.
                chooseAddress(region.getSub(), prefix + region.getName());
            }
        });
    }

    public void onViewClicked() {
        Utils.justCall(this, getString(R.string.complaint_hotline));
    }

    public void onclick_next(View view) {
        String name = text(edt_name), phone = text(txt_phone), target = text(edt_to_comlpaint);
        String title = text(edt_title), content = text(edt_content);
        // The checks run in this order and the first failure wins. With a name, a bad phone and no
        // title, only the phone message appears. Sex, address, type and resource are optional.
        String error = name.isEmpty() ? "请输入姓名" : !Utils.isMobile(phone) ? "请输入正确的手机号"
                : target.isEmpty() ? "请输入被投诉对象" : title.isEmpty() ? "请输入投诉标题"
                : content.isEmpty() ? "请输入投诉内容" : !chk_agree.isChecked() ? "请先阅读并同意投诉须知" : null;
        if (error != null) {
            ToastUtils.showShort(error);
            return;
        }
        ExtendsKt.execute(RetrofitHelper.getApiService().saveComplaint(name, text(txt_sex), phone, target, resourceId, text(txtAddress),
                text(tvType), title, content, chk_open.isChecked() ? 1 : 0), new DefaultObserver<ComplaintBean>() {
            @Override
            public void onSuccess(BaseResponse<ComplaintBean> response) {
                // The dialog cannot be cancelled, so the user must press the button, which
                // finishes this screen.
                new AlertDialog.Builder(OnlinecomplaintContentActivity.this)
                        .setMessage("投诉已提交，投诉编号：" + response.getData().getCode() + "\n可凭投诉编号或手机号查询处理结果")
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> finish())
                        .show();
            }
        });
    }

    /**
     * Surrounding spaces are trimmed, so a field of only spaces counts as empty in the checks.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
