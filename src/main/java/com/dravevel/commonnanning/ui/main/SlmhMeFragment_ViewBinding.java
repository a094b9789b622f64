/*
 * Binds SlmhMeFragment's views to its fields and routes clicks from seven of them to
 * target.onClick. The constructor looks each view up once, casts it, assigns the field and, for
 * clickable views, attaches a DebouncingOnClickListener. It keeps those views in its own fields so
 * unbind can detach their listeners. unbind clears the target's fields and these listeners, and it
 * may run only once.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class SlmhMeFragment_ViewBinding implements Unbinder {
  private SlmhMeFragment target;

  /**
   * Kept so unbind can remove the listeners, which hold a reference to the fragment.
   */
  private View robotClickView;
  private View imgClickView;
  private View nameClickView;
  private View editInfoClickView;
  private View likeClickView;
  private View commentClickView;
  private View collectClickView;

  /**
   * source must already contain the inflated layout; every lookup is required and throws if the id
   * is missing or the view has the wrong type.
   */
  public SlmhMeFragment_ViewBinding(final SlmhMeFragment target, View source) {
    this.target = target;

    target.headTabMine = Utils.findRequiredViewAsType(source, R.id.head_tab_mine, "field 'headTabMine'", HeadView.class);
    View view;
    // One findRequiredView result serves both the field cast and the listener, and the message
    // names both uses for error reports.
    view = Utils.findRequiredView(source, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot' and method 'onClick'");
    target.ivTabMineRobot = Utils.castView(view, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot'", ImageView.class);
    robotClickView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs its next posted task, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_mine_img, "field 'ivTabMineImg' and method 'onClick'");
    target.ivTabMineImg = Utils.castView(view, R.id.iv_tab_mine_img, "field 'ivTabMineImg'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_name, "field 'tvTabMineName' and method 'onClick'");
    target.tvTabMineName = Utils.castView(view, R.id.tv_tab_mine_name, "field 'tvTabMineName'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login row and the apply container are bound only as fields, with no click handling.
    target.llTabMineLogin = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_login, "field 'llTabMineLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo' and method 'onClick'");
    target.tvTabMineEditInfo = Utils.castView(view, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo'", TextView.class);
    editInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_like, "field 'tvTabMineLike' and method 'onClick'");
    target.tvTabMineLike = Utils.castView(view, R.id.tv_tab_mine_like, "field 'tvTabMineLike'", TextView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_comment, "field 'tvTabMineComment' and method 'onClick'");
    target.tvTabMineComment = Utils.castView(view, R.id.tv_tab_mine_comment, "field 'tvTabMineComment'", TextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect' and method 'onClick'");
    target.tvTabMineCollect = Utils.castView(view, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect'", TextView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvTabMineApply = Utils.findRequiredViewAsType(source, R.id.gv_tab_mine_apply, "field 'gvTabMineApply'", RecyclerView.class);
    target.llTabMineApply = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_apply, "field 'llTabMineApply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SlmhMeFragment target = this.target;
    // The target is nulled before its fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTabMine = null;
    target.ivTabMineRobot = null;
    target.ivTabMineImg = null;
    target.tvTabMineName = null;
    target.llTabMineLogin = null;
    target.tvTabMineEditInfo = null;
    target.tvTabMineLike = null;
    target.tvTabMineComment = null;
    target.tvTabMineCollect = null;
    target.gvTabMineApply = null;
    target.llTabMineApply = null;

    // Setting each listener to null releases the anonymous listener and, through it, the fragment,
    // while the view itself may still be alive.
    robotClickView.setOnClickListener(null);
    robotClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    editInfoClickView.setOnClickListener(null);
    editInfoClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
  }
}
