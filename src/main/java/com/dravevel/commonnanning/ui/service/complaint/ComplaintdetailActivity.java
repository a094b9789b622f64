/*
 * Loads one complaint by its id extra and shows its content, complainant details, attached
 * pictures, handling result and consult phone. The same show method draws both the first load and
 * the server's reply to an evaluation, so after a successful submit the rating form is replaced by
 * the saved rating text. The evaluation choices live in resolve and satisfied, both starting at 1,
 * and choose repaints the four toggle views from them. The complainant details panel expands and
 * collapses in place with the arrow.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 投诉详情 ("id"): 投诉内容, 投诉人信息可展开收起, 处理结果和咨询电话;
 * 评价问题是否解决、是否满意并提交建议, 每条投诉评价一次
 */
public class ComplaintdetailActivity extends BaseActivity {
    HeadView headView;
    TextView txt_name;
    TextView txt_sex;
    TextView txt_phone;
    TextView txt_to_complain;
    TextView txt_complaint_content;
    TextView txt_complaint_time;
    LinearLayout ll_complaint_down_up;
    TextView txt_open;
    TextView txt_code;
    RecyclerView recyclerView;
    ImageView iv_details_down_up;
    LinearLayout ll_complaint_result;
    TextView tv_result_time;
    TextView txt_result;
    LinearLayout ll_consult_phone;
    TextView txt_consult_phone;
    TextView tv_status;
    TextView complaintCode;
    ImageView ivConsultCallPhone;
    TextView mIsQuestionResultTv;
    TextView mQuestionResolveTv;
    TextView mQuestionUnResolveTv;
    TextView mSatisfactionTv;
    TextView mAgreeTv;
    TextView mOpposeTv;
    EditText etSuggest;
    TextView tvSubmit;
    TextView tvOtherSuggest;
    LinearLayout llOtherSuggest;
    LinearLayout llSuggest;

    /**
     * Set only when the detail response arrives. The call and submit actions read its consult
     * phone and id.
     */
    private ComplaintBean complaint;
    /**
     * 1 means resolved and 0 unresolved. satisfied likewise uses 1 for satisfied and 0 for not.
     */
    private int resolve = 1;
    private int satisfied = 1;
    /**
     * Starts with no data. show replaces the list with the complaint's pictures, drawn in a
     * horizontal row.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_img, null) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Utils.showImageView(mContext, item, helper.getView(R.id.iv_complaint_img));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    public void initView() {
        headView.setTitle("投诉详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(picAdapter);
        // Paints the default selections, so both first options appear selected before any tap.
        choose();
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().getComplaintDetail(getIntent().getStringExtra("id")), new DefaultObserver<ComplaintBean>() {
            @Override
            public void onSuccess(BaseResponse<ComplaintBean> response) {
                show(response.getData());
            }
        });
    }

    private void show(ComplaintBean c) {
        complaint = c;
        complaintCode.setText("投诉编号：" + c.getCode());
        tv_status.setText(c.getStatus() == 1 ? "已处理" : "待处理");
        txt_to_complain.setText(c.getToComplaint());
        txt_complaint_content.setText(c.getContent());
        txt_name.setText(c.getName());
        txt_sex.setText(c.getSex());
        txt_phone.setText(c.getPhone());
        txt_complaint_time.setText(c.getCreateTime());
        txt_open.setText(c.getOpen() == 1 ? "公开" : "不公开");
        txt_code.setText(c.getCode());
        picAdapter.setNewData(c.getPics());
        // The result block appears only for handled complaints, that is, status 1.
        ll_complaint_result.setVisibility(c.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_result_time.setText(c.getResultTime());
        txt_result.setText(c.getResult());
        // The phone row is hidden only when the consult phone is null.
        ll_consult_phone.setVisibility(c.getConsultPhone() == null ? View.GONE : View.VISIBLE);
        txt_consult_phone.setText(c.getConsultPhone());
        // A non-null resolve means the complaint was already rated, so the form is hidden and the
        // stored rating is shown instead.
        boolean rated = c.getResolve() != null;
        llSuggest.setVisibility(rated ? View.GONE : View.VISIBLE);
        llOtherSuggest.setVisibility(rated ? View.VISIBLE : View.GONE);
        if (rated) {
            // Resolve 1, satisfied 0 and suggestion x give 问题已解决，不满意, then a line break and x. An
            // empty or null suggestion adds nothing.
            tvOtherSuggest.setText((c.getResolve() == 1 ? "问题已解决" : "问题未解决") + "，" + (c.getSatisfied() == 1 ? "满意" : "不满意")
                    + (c.getSuggest() == null || c.getSuggest().isEmpty() ? "" : "\n" + c.getSuggest()));
        }
    }

    /**
     * 已选的 是否解决 / 是否满意 标为选中
     */
    private void choose() {
        mQuestionResolveTv.setSelected(resolve == 1);
        mQuestionUnResolveTv.setSelected(resolve == 0);
        mAgreeTv.setSelected(satisfied == 1);
        mOpposeTv.setSelected(satisfied == 0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_details_down_up:
                // The panel opens when it is not currently visible, and the arrow points up while
                // it is open.
                boolean show = ll_complaint_down_up.getVisibility() != View.VISIBLE;
                ll_complaint_down_up.setVisibility(show ? View.VISIBLE : View.GONE);
                iv_details_down_up.setImageResource(show ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
                break;
            case R.id.iv_consult_call_phone:
                Utils.justCall(this, complaint.getConsultPhone());
                break;
            case R.id.mQuestionResolveTv:
            case R.id.mQuestionUnResolveTv:
                // Both buttons share one case. The clicked id picks 1 or 0, and choose keeps the
                // pair mutually exclusive.
                resolve = view.getId() == R.id.mQuestionResolveTv ? 1 : 0;
                choose();
                break;
            case R.id.mAgreeTv:
            case R.id.mOpposeTv:
                satisfied = view.getId() == R.id.mAgreeTv ? 1 : 0;
                choose();
                break;
            case R.id.tv_submit:
                // Sends the current choices with the trimmed suggestion, which may be empty.
                ExtendsKt.execute(RetrofitHelper.getApiService().evaluateComplaint(complaint.getId(), resolve, satisfied,
                        etSuggest.getText().toString().trim()), new DefaultObserver<ComplaintBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintBean> response) {
                        ToastUtils.showShort("评价成功");
                        // Redrawing from the returned complaint hides the form once the server has
                        // recorded the rating.
                        show(response.getData());
                    }
                });
                break;
        }
    }
}
