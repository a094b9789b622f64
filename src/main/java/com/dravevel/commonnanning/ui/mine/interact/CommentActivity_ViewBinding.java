/*
 * Applies the same ButterKnife pattern to a comment list screen. It finds the header, total text,
 * delete icon, list, container, empty-state views and refresh layout under a source view and
 * stores them on the activity. The delete icon and the empty-state container both forward clicks
 * to the activity's single onClick. unbind clears every field and both listeners, and may run only
 * once per binding.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Held so unbind can clear this view's listener.
   */
  private View ivMineCommentDeleteView;

  private View llNoDataView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Passing the decor view lets lookups reach any view in the activity's window, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not the
    // requested type, so a layout that drops one of these ids breaks construction.
    target.headMineComment = Utils.findRequiredViewAsType(source, R.id.head_mine_comment, "field 'headMineComment'", HeadView.class);
    target.tvMineCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_comment_total, "field 'tvMineCommentTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_mine_comment_delete, "field 'ivMineCommentDelete' and method 'onClick'");
    target.ivMineCommentDelete = Utils.castView(view, R.id.iv_mine_comment_delete, "field 'ivMineCommentDelete'", ImageView.class);
    ivMineCommentDeleteView = view;
    // Delegates to onClick with the clicked view, so the handler tells this icon apart from the
    // no-data container by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullListMineComment = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_comment, "field 'pullListMineComment'", RecyclerView.class);
    target.llMineComment = Utils.findRequiredViewAsType(source, R.id.ll_mine_comment, "field 'llMineComment'", LinearLayout.class);
    // Empty-state views are resolved from io.agora.yview's resources, so those ids must exist in
    // the inflated layout.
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeat call hits the check above instead of
    // touching the views again.
    this.target = null;

    target.headMineComment = null;
    target.tvMineCommentTotal = null;
    target.ivMineCommentDelete = null;
    target.pullListMineComment = null;
    target.llMineComment = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops the activity reference captured by each anonymous listener.
    ivMineCommentDeleteView.setOnClickListener(null);
    ivMineCommentDeleteView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
