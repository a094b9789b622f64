/*
 * Connects LineActivity's views to its fields and click handlers, and tears those links down
 * again. The constructor looks up each id under the source view, requiring it to exist and casting
 * it to the field's type. It gives the three filter headers and the filter bar a debounced
 * listener calling onClick(View), and the no-data layout one calling onClick(). unbind reverses
 * this by nulling the fields, which the activity's network callbacks detect through animatorLine,
 * and removing the listeners.
 */
package com.dravevel.commonnanning.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.widget.HeadView;

public class LineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws IllegalStateException.
   */
  private LineActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View viewFilterLineAddress;

  private View viewFilterLineDay;

  private View viewFilterLineTheme;

  private View viewLineLlFilter;

  private View viewLlNoData;

  public LineActivity_ViewBinding(LineActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LineActivity_ViewBinding(final LineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has a different type.
    target.lineListSearch = Utils.findRequiredViewAsType(source, R.id.line_list_search, "field 'lineListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filter_line_address, "field 'filterLineAddress' and method 'onClick'");
    target.filterLineAddress = Utils.castView(view, R.id.filter_line_address, "field 'filterLineAddress'", TextView.class);
    viewFilterLineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_day, "field 'filterLineDay' and method 'onClick'");
    target.filterLineDay = Utils.castView(view, R.id.filter_line_day, "field 'filterLineDay'", TextView.class);
    viewFilterLineDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_theme, "field 'filterLineTheme' and method 'onClick'");
    target.filterLineTheme = Utils.castView(view, R.id.filter_line_theme, "field 'filterLineTheme'", TextView.class);
    viewFilterLineTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The filter bar is routed to onClick(View) as well, but its id matches none of that switch's
    // cases.
    view = Utils.findRequiredView(source, R.id.line_ll_filter, "field 'lineLlFilter' and method 'onClick'");
    target.lineLlFilter = Utils.castView(view, R.id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    viewLineLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pullLine = Utils.findRequiredViewAsType(source, R.id.pull_line, "field 'pullLine'", PullDownView.class);
    // The no-data views are looked up with ids from the io.agora.yview R class instead of the
    // app's own.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    view = Utils.findRequiredView(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    viewLlNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The no-data layout calls the no-argument onClick, which reloads page 1.
        target.onClick();
      }
    });
    target.animatorLine = Utils.findRequiredViewAsType(source, R.id.animator_line, "field 'animatorLine'", ViewAnimator.class);
    target.activityLine = Utils.findRequiredViewAsType(source, R.id.activity_line, "field 'activityLine'", LinearLayout.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadView.class);
  }

  @Override
  public void unbind() {
    LineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineListSearch = null;
    target.filterLineAddress = null;
    target.filterLineDay = null;
    target.filterLineTheme = null;
    target.lineLlFilter = null;
    target.pullLine = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorLine = null;
    target.activityLine = null;
    target.mHeadView = null;

    // Removing the listeners before dropping the references means these views can no longer call
    // back into the unbound activity.
    viewFilterLineAddress.setOnClickListener(null);
    viewFilterLineAddress = null;
    viewFilterLineDay.setOnClickListener(null);
    viewFilterLineDay = null;
    viewFilterLineTheme.setOnClickListener(null);
    viewFilterLineTheme = null;
    viewLineLlFilter.setOnClickListener(null);
    viewLineLlFilter = null;
    viewLlNoData.setOnClickListener(null);
    viewLlNoData = null;
  }
}
