/*
 * Finds PayNowActivity's product, receiver, quantity, freight and total views in a source view and
 * assigns them to the activity's fields. Four of these views also get debounced click listeners.
 * The more-info view calls orderInfo, while the address row, quantity row and submit view all call
 * onViewClicked, which switches on the view id. unbind may run only once: it nulls every field and
 * removes the four listeners through the view references kept for that purpose.
 */
package com.dravevel.commonnanning.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.img.RoundImageView;

public class PayNowActivity_ViewBinding implements Unbinder {
  private PayNowActivity target;

  /**
   * These four view references exist only so that unbind can detach their click listeners.
   */
  private View view7f0904ab;

  private View view7f0903eb;

  private View view7f0905cd;

  private View view7f0905be;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content.
   */
  public PayNowActivity_ViewBinding(PayNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayNowActivity_ViewBinding(final PayNowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'mImgTop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGostyle = Utils.findRequiredViewAsType(source, R.id.tv_gostyle, "field 'tvGostyle'", TextView.class);
    target.mTvtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvtotalPrice'", TextView.class);
    // findRequiredView followed by castView both stores the typed field and keeps the untyped view
    // for the listener. The cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'orderInfo'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0904ab = view;
    // orderInfo takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goadress, "field 'llGoadress' and method 'onViewClicked'");
    target.llGoadress = Utils.castView(view, R.id.ll_goadress, "field 'llGoadress'", LinearLayout.class);
    view7f0903eb = view;
    // These three listeners share onViewClicked, whose switch ignores any id it has no case for;
    // the debouncing listener drops repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_num_seched, "field 'llNumSeched' and method 'onViewClicked'");
    target.llNumSeched = Utils.castView(view, R.id.ll_num_seched, "field 'llNumSeched'", LinearLayout.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.ll_pay_now, "field 'llPayNow'", LinearLayout.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadView.class);
  }

  @Override
  public void unbind() {
    PayNowActivity target = this.target;
    // A second unbind fails here instead of running on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTop = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvNum = null;
    target.tvGostyle = null;
    target.mTvtotalPrice = null;
    target.tvMore = null;
    target.llGoadress = null;
    target.imgMore = null;
    target.tvBianji = null;
    target.llNumSeched = null;
    target.tvAll = null;
    target.tvDelete = null;
    target.llPayNow = null;
    target.mHeadView = null;

    // Removing the listeners drops the reference to the activity that these views held through the
    // anonymous classes.
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}
