/*
 * Connects a MineRouteActivity to its views with ButterKnife: the constructor looks up each
 * required view by id under a root view, casts it and stores it in the activity's fields, then
 * puts a debounced click listener on the create button that calls onViewClicked. unbind undoes
 * this by clearing the fields and the listener, and may run only once.
 */
package com.dravevel.commonnanning.ui.route;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class MineRouteActivity_ViewBinding implements Unbinder {
  private MineRouteActivity target;

  private View viewMineRouteCreate;

  public MineRouteActivity_ViewBinding(MineRouteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineRouteActivity_ViewBinding(final MineRouteActivity target, View source) {
    this.target = target;

    View view;
    target.mineRouteTitle = Utils.findRequiredViewAsType(source, R.id.mine_route_title, "field 'mineRouteTitle'", HeadView.class);
    target.mineRouteList = Utils.findRequiredViewAsType(source, R.id.mine_route_list, "field 'mineRouteList'", RecyclerView.class);
    // These two ids come from io.agora.yview resources, unlike the others; a missing view or one
    // of the wrong type makes the lookup throw.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.mineRouteAnimator = Utils.findRequiredViewAsType(source, R.id.mine_route_animator, "field 'mineRouteAnimator'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.mine_route_create, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    viewMineRouteCreate = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked is not fired twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineRouteActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineRouteTitle = null;
    target.mineRouteList = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.mineRouteAnimator = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewMineRouteCreate.setOnClickListener(null);
    viewMineRouteCreate = null;
  }
}
