/*
 * Binds the complaint content form's views into OnlinecomplaintContentActivity fields and routes
 * seven view clicks to its handler methods, then undoes both in unbind. Every lookup is required,
 * so the layout must contain each id with a matching view type, or the constructor throws with a
 * message naming the field and method. Two ids are read from other modules' R classes, so the
 * layout has to use those modules' ids. Views with listeners are also cached here so unbind can
 * clear them after nulling the activity fields, and unbind may run only once.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnlinecomplaintContentActivity_ViewBinding implements Unbinder {
  private OnlinecomplaintContentActivity target;

  /**
   * Each click-bound view is cached so unbind can detach its listener; all seven also have an
   * activity field.
   */
  private View txtSexView;

  private View txtAddressView;

  private View btnNextView;

  private View complaintPhoneView;

  private View tvTypeView;

  private View tvChooseLabelView;

  private View tvChooseResourceView;

  public OnlinecomplaintContentActivity_ViewBinding(OnlinecomplaintContentActivity target) {
    // Searches the activity's whole window, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlinecomplaintContentActivity_ViewBinding(final OnlinecomplaintContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    // txt_sex is found untyped because it is both the TextView field and the click source wired to
    // onclick_sex.
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onclick_sex'");
    target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    txtSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_sex(p0);
      }
    });
    target.edt_to_comlpaint = Utils.findRequiredViewAsType(source, R.id.edt_to_comlpaint, "field 'edt_to_comlpaint'", EditText.class);
    // txt_phone is typed as EditText, so the view at this id must be an EditText or a subclass, or
    // the lookup throws.
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", EditText.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.txt_title_count = Utils.findRequiredViewAsType(source, R.id.txt_title_count, "field 'txt_title_count'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_content_count = Utils.findRequiredViewAsType(source, R.id.txt_content_count, "field 'txt_content_count'", TextView.class);
    target.chk_open = Utils.findRequiredViewAsType(source, R.id.chk_open, "field 'chk_open'", CheckBox.class);
    target.chk_agree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chk_agree'", CheckBox.class);
    // Field recyclerViewWriteComment is filled from the id recyclerView; the two names differ, so
    // a rename on either side must keep this pairing.
    target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWriteComment'", RecyclerView.class);
    // This id comes from com.dravevel.busquery.R rather than the app's R, so the layout view must
    // carry that module's txt_address id.
    view = Utils.findRequiredView(source, com.dravevel.busquery.R.id.txt_address, "field 'txtAddress' and method 'onclick_address_choose'");
    target.txtAddress = Utils.castView(view, com.dravevel.busquery.R.id.txt_address, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_address_choose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onclick_next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debounced: after one click, clicks on any debouncing listener are ignored until the main
    // thread runs the posted re-enable, so a double tap calls onclick_next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_phone, "field 'complaintPhone' and method 'onViewClicked'");
    target.complaintPhone = Utils.castView(view, R.id.complaint_phone, "field 'complaintPhone'", TextView.class);
    complaintPhoneView = view;
    // onViewClicked takes no argument, so the clicked view is dropped here; TypeClick below is
    // wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flComplaint = Utils.findRequiredViewAsType(source, R.id.fl_complaint, "field 'flComplaint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'TypeClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TypeClick();
      }
    });
    target.llComplaint = Utils.findRequiredViewAsType(source, R.id.ll_complaint, "field 'llComplaint'", LinearLayout.class);
    target.llComplaintSlmh = Utils.findRequiredViewAsType(source, R.id.ll_complaint_slmh, "field 'llComplaintSlmh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_complaint_label, "field 'tvChooseLabel' and method 'chooseLabel'");
    target.tvChooseLabel = Utils.castView(view, R.id.tv_choose_complaint_label, "field 'tvChooseLabel'", TextView.class);
    tvChooseLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLabel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_complaint_resource, "field 'tvChooseResource' and method 'chooseResource'");
    target.tvChooseResource = Utils.castView(view, R.id.tv_choose_complaint_resource, "field 'tvChooseResource'", TextView.class);
    tvChooseResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseResource(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlinecomplaintContentActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all twenty-one view references the constructor stored in the activity; the seven
    // listener views are cleared separately below because their cached copies live in this binder.
    target.headView = null;
    target.edt_name = null;
    target.txt_sex = null;
    target.edt_to_comlpaint = null;
    target.txt_phone = null;
    target.edt_title = null;
    target.txt_title_count = null;
    target.edt_content = null;
    target.txt_content_count = null;
    target.chk_open = null;
    target.chk_agree = null;
    target.recyclerViewWriteComment = null;
    target.txtAddress = null;
    target.btnNext = null;
    target.complaintPhone = null;
    target.flComplaint = null;
    target.tvType = null;
    target.llComplaint = null;
    target.llComplaintSlmh = null;
    target.tvChooseLabel = null;
    target.tvChooseResource = null;

    // Detaching each listener breaks the path from view to the captured activity, so the view tree
    // no longer keeps a finished activity reachable.
    txtSexView.setOnClickListener(null);
    txtSexView = null;
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    complaintPhoneView.setOnClickListener(null);
    complaintPhoneView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvChooseLabelView.setOnClickListener(null);
    tvChooseLabelView = null;
    tvChooseResourceView.setOnClickListener(null);
    tvChooseResourceView = null;
  }
}
