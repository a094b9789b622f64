/*
 * Binds an activity's views and click handlers using the Butter Knife library. The constructor
 * looks up each required view under a root view, casts it, and stores it in a field of the
 * activity. Seven of those views also get a debouncing click listener that forwards to the
 * activity's single onClick method. The raw views are kept here so that unbind can detach those
 * listeners later. unbind also clears every field and works once per binding: a second call
 * throws.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ComplaintdetailActivity target;

  /**
   * Each of these seven fields keeps the raw view that got a click listener. unbind can then
   * remove the listener without depending on the activity's own fields, which it nulls first.
   */
  private View ivDetailsDownUpClickedView;

  private View ivConsultCallPhoneClickedView;

  private View mQuestionResolveTvClickedView;

  private View mQuestionUnResolveTvClickedView;

  private View mAgreeTvClickedView;

  private View mOpposeTvClickedView;

  private View tvSubmitClickedView;

  /**
   * Searches from the window's decor view. The activity's content must already be set, or the
   * first required lookup fails.
   */
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType or findRequiredView call throws if the id is absent or the view
   * has the wrong type. If one throws partway, the fields assigned before it stay set and no
   * Unbinder is returned.
   */
  public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and a listener on the same
    // instance.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // This id is taken from the com.dravevel.busquery R class rather than this app's R. The layout
    // must still contain a view with that id.
    target.txt_name = Utils.findRequiredViewAsType(source, com.dravevel.busquery.R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_to_complain = Utils.findRequiredViewAsType(source, R.id.txt_to_complain, "field 'txt_to_complain'", TextView.class);
    target.txt_complaint_content = Utils.findRequiredViewAsType(source, R.id.txt_complaint_content, "field 'txt_complaint_content'", TextView.class);
    target.txt_complaint_time = Utils.findRequiredViewAsType(source, R.id.txt_complaint_time, "field 'txt_complaint_time'", TextView.class);
    target.ll_complaint_down_up = Utils.findRequiredViewAsType(source, R.id.ll_complaint_down_up, "field 'll_complaint_down_up'", LinearLayout.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    // This id is taken from the com.dravevel.guide R class rather than this app's R.
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Finds the view untyped first so the same instance can receive the listener. The description
    // string names both the field and onClick, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_details_down_up, "field 'iv_details_down_up' and method 'onClick'");
    target.iv_details_down_up = Utils.castView(view, R.id.iv_details_down_up, "field 'iv_details_down_up'", ImageView.class);
    ivDetailsDownUpClickedView = view;
    // Debouncing drops a click that arrives before the last accepted one is reset on the main
    // thread. The gate is shared by all these listeners, so tapping tv_submit and then mAgreeTv in
    // the same instant delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the activity must branch on the id of v.
        target.onClick(v);
      }
    });
    target.ll_complaint_result = Utils.findRequiredViewAsType(source, R.id.ll_complaint_result, "field 'll_complaint_result'", LinearLayout.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    // Here the field name differs from the layout id (ll_consult_phone versus
    // ll_complaint_consult_phone). Renaming either one means editing this line.
    target.ll_consult_phone = Utils.findRequiredViewAsType(source, R.id.ll_complaint_consult_phone, "field 'll_consult_phone'", LinearLayout.class);
    target.txt_consult_phone = Utils.findRequiredViewAsType(source, R.id.tv_consult_phone, "field 'txt_consult_phone'", TextView.class);
    // Another field whose name does not match its id (tv_status versus tv_complaint_status).
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_complaint_status, "field 'tv_status'", TextView.class);
    target.complaintCode = Utils.findRequiredViewAsType(source, R.id.complaint_code, "field 'complaintCode'", TextView.class);
    // From here on the same find, cast, save and listen sequence repeats for each clickable view.
    // The description strings use the field name, not the id.
    view = Utils.findRequiredView(source, R.id.iv_consult_call_phone, "field 'ivConsultCallPhone' and method 'onClick'");
    target.ivConsultCallPhone = Utils.castView(view, R.id.iv_consult_call_phone, "field 'ivConsultCallPhone'", ImageView.class);
    ivConsultCallPhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIsQuestionResultTv = Utils.findRequiredViewAsType(source, R.id.mIsQuestionResultTv, "field 'mIsQuestionResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mQuestionResolveTv, "field 'mQuestionResolveTv' and method 'onClick'");
    target.mQuestionResolveTv = Utils.castView(view, R.id.mQuestionResolveTv, "field 'mQuestionResolveTv'", TextView.class);
    mQuestionResolveTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mQuestionUnResolveTv, "field 'mQuestionUnResolveTv' and method 'onClick'");
    target.mQuestionUnResolveTv = Utils.castView(view, R.id.mQuestionUnResolveTv, "field 'mQuestionUnResolveTv'", TextView.class);
    mQuestionUnResolveTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain lookup with no listener. Only views bound with "and method 'onClick'" in their
    // description react to taps.
    target.mSatisfactionTv = Utils.findRequiredViewAsType(source, R.id.mSatisfactionTv, "field 'mSatisfactionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAgreeTv, "field 'mAgreeTv' and method 'onClick'");
    target.mAgreeTv = Utils.castView(view, R.id.mAgreeTv, "field 'mAgreeTv'", TextView.class);
    mAgreeTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOpposeTv, "field 'mOpposeTv' and method 'onClick'");
    target.mOpposeTv = Utils.castView(view, R.id.mOpposeTv, "field 'mOpposeTv'", TextView.class);
    mOpposeTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The only EditText bound here. The text the user enters is read from it by the activity, not
    // by this class.
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickedView = view;
    // The submit view follows the same pattern. Its clicks reach the same onClick as the other
    // six.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last three lookups have no listeners and are cleared in unbind like every other field.
    target.tvOtherSuggest = Utils.findRequiredViewAsType(source, R.id.tv_other_suggest, "field 'tvOtherSuggest'", TextView.class);
    target.llOtherSuggest = Utils.findRequiredViewAsType(source, R.id.ll_other_suggest, "field 'llOtherSuggest'", LinearLayout.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before doing any work. A second unbind
    // then finds null and throws instead of touching views again.
    ComplaintdetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so no stale view is used after unbind.
    // The field list here must match the constructor one for one.
    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_phone = null;
    target.txt_to_complain = null;
    target.txt_complaint_content = null;
    target.txt_complaint_time = null;
    target.ll_complaint_down_up = null;
    target.txt_open = null;
    target.txt_code = null;
    target.recyclerView = null;
    target.iv_details_down_up = null;
    target.ll_complaint_result = null;
    target.tv_result_time = null;
    target.txt_result = null;
    target.ll_consult_phone = null;
    target.txt_consult_phone = null;
    target.tv_status = null;
    target.complaintCode = null;
    target.ivConsultCallPhone = null;
    target.mIsQuestionResultTv = null;
    target.mQuestionResolveTv = null;
    target.mQuestionUnResolveTv = null;
    target.mSatisfactionTv = null;
    target.mAgreeTv = null;
    target.mOpposeTv = null;
    target.etSuggest = null;
    target.tvSubmit = null;
    target.tvOtherSuggest = null;
    target.llOtherSuggest = null;
    target.llSuggest = null;

    // Each anonymous listener captures the activity. Removing it stops the view from keeping the
    // activity reachable. The saved view is nulled afterwards so this binding does not hold the
    // views either.
    ivDetailsDownUpClickedView.setOnClickListener(null);
    ivDetailsDownUpClickedView = null;
    ivConsultCallPhoneClickedView.setOnClickListener(null);
    ivConsultCallPhoneClickedView = null;
    mQuestionResolveTvClickedView.setOnClickListener(null);
    mQuestionResolveTvClickedView = null;
    mQuestionUnResolveTvClickedView.setOnClickListener(null);
    mQuestionUnResolveTvClickedView = null;
    mAgreeTvClickedView.setOnClickListener(null);
    mAgreeTvClickedView = null;
    mOpposeTvClickedView.setOnClickListener(null);
    mOpposeTvClickedView = null;
    tvSubmitClickedView.setOnClickListener(null);
    tvSubmitClickedView = null;
  }
}
