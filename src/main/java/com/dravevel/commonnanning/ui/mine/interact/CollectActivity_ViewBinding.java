/*
 * Binds the views of a collect screen to the activity's fields with ButterKnife, looking each one
 * up by resource id under a source view and wiring two of them to the activity's onClick. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails if the id is absent or the view has the wrong type. unbind undoes this once: it nulls
 * the fields and detaches both listeners, and a second call throws.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View ivMineCollectDeleteView;

  private View llNoDataView;

  /**
   * Convenience form for an activity: it uses the window's decor view as the root, so ids anywhere
   * in the activity's layout can be found.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    target.headMineCollect = Utils.findRequiredViewAsType(source, R.id.head_mine_collect, "field 'headMineCollect'", HeadView.class);
    target.rgMineCollect = Utils.findRequiredViewAsType(source, R.id.rg_mine_collect, "field 'rgMineCollect'", RadioGroup.class);
    target.tvMineCollectTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect_total, "field 'tvMineCollectTotal'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_collect_delete, "field 'ivMineCollectDelete' and method 'onClick'");
    target.ivMineCollectDelete = Utils.castView(view, R.id.iv_mine_collect_delete, "field 'ivMineCollectDelete'", ImageView.class);
    ivMineCollectDeleteView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending. Both clickable views route to the same onClick, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullListMineCollect = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_collect, "field 'pullListMineCollect'", RecyclerView.class);
    target.llMineCollect = Utils.findRequiredViewAsType(source, R.id.ll_mine_collect, "field 'llMineCollect'", LinearLayout.class);
    // These empty-state ids come from the io.agora.yview resource class rather than the app's own
    // R, so the layout must include that module's no-data views.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    view = Utils.findRequiredView(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // Fails fast on a second call, since the listener fields would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMineCollect = null;
    target.rgMineCollect = null;
    target.tvMineCollectTotal = null;
    target.ivMineCollectDelete = null;
    target.pullListMineCollect = null;
    target.llMineCollect = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.refreshlayout = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it after unbinding.
    ivMineCollectDeleteView.setOnClickListener(null);
    ivMineCollectDeleteView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
