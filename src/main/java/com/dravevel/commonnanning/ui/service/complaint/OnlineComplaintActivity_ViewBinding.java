/*
 * Looks up the complaint screen's views in the activity's layout, stores them in the activity's
 * fields and wires five click handlers to activity methods; unbind later reverses both steps.
 * Construction must happen after the activity's content view is set, because every lookup is
 * required and throws an exception naming the field or method when the id is absent or the view
 * has the wrong type. Each binder is single use: after unbind the target is gone and a second
 * unbind throws.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.AuthenButton;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OnlineComplaintActivity target;

  /**
   * Views that got a click listener are also kept here, apart from the activity's fields, so
   * unbind can detach their listeners. Four of them (rbtn_code, rbtn_phone, btn_code_select,
   * btn_phone_select) have no activity field at all.
   */
  private View btnAuthenView;

  private View rbtnCodeView;

  private View rbtnPhoneView;

  private View btnCodeSelectView;

  private View btnPhoneSelectView;

  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_authen_code = Utils.findRequiredViewAsType(source, R.id.edt_authen_code, "field 'edt_authen_code'", EditText.class);
    // btn_authen is both a field and a click source, so the view is found once untyped and then
    // cast to AuthenButton; a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_authen, "field 'btn_authen' and method 'onclick_authen'");
    target.btn_authen = Utils.castView(view, R.id.btn_authen, "field 'btn_authen'", AuthenButton.class);
    btnAuthenView = view;
    // The debouncing listener ignores any further click on a debouncing listener until the main
    // thread runs the re-enable it posts, so a quick double tap calls onclick_authen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_authen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_code, "method 'onclick_code'");
    rbtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_code(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_phone, "method 'onclick_phone'");
    rbtnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_select, "method 'onclick_formCodeSelect'");
    btnCodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_formCodeSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_select, "method 'onclick_fromPhoneSelect'");
    btnPhoneSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_fromPhoneSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineComplaintActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ll_code = null;
    target.ll_phone = null;
    target.ll_authenCode = null;
    target.edt_code = null;
    target.edt_phone = null;
    target.edt_authen_code = null;
    target.btn_authen = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    btnAuthenView.setOnClickListener(null);
    btnAuthenView = null;
    rbtnCodeView.setOnClickListener(null);
    rbtnCodeView = null;
    rbtnPhoneView.setOnClickListener(null);
    rbtnPhoneView = null;
    btnCodeSelectView.setOnClickListener(null);
    btnCodeSelectView = null;
    btnPhoneSelectView.setOnClickListener(null);
    btnPhoneSelectView = null;
  }
}
