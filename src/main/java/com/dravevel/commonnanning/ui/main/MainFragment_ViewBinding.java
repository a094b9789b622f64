/*
 * Looks up views under a MainFragment layout root, assigns them to the fragment's fields, and
 * sends clicks on seven of those views to the fragment's single onViewClicked handler. The
 * constructor does every lookup right away, so a missing or wrongly typed view fails when binding
 * rather than at first use. Views that get a listener are also kept in private fields so that
 * unbind can detach exactly those listeners. Unbind may run once per binding; after it the
 * fragment's view fields are null.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.VerticalScrollTextView;

import io.agora.yview.banner.ConvenientBanner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the sign that bindings are
   * already cleared.
   */
  private MainFragment target;

  /**
   * Each of these seven holds a view the constructor attached a listener to, so unbind can remove
   * it. Six are the same objects as fragment fields; searchView has no fragment field.
   */
  private View scenicView;
  private View foodView;
  private View buyView;
  private View mapInView;
  private View locationView;
  private View noticeView;
  private View searchView;

  /**
   * Every id must exist under source: the findRequired and cast helpers throw
   * IllegalStateException when a view is absent or of the wrong type, and the quoted description
   * strings are used only in those error messages.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped first so it can be stored both as the
    // typed fragment field and as a raw view for listener removal.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'mBanner'", ConvenientBanner.class);
    // This id comes from the library's R class, not the app's, so the layout must contain a view
    // carrying that library id.
    target.toolbar = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.index_rv, "field 'mRv'", RecyclerView.class);
    target.mVertextView = Utils.findRequiredViewAsType(source, R.id.index_vertextview, "field 'mVertextView'", VerticalScrollTextView.class);
    target.mImgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImgMap'", ImageView.class);
    target.mTvMapTitle = Utils.findRequiredViewAsType(source, R.id.tv_map_tag, "field 'mTvMapTitle'", TextView.class);
    // Find, cast, keep and attach listener, in that order; castView fails if the view found is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_scenic, "field 'tvScenic' and method 'onViewClicked'");
    target.tvScenic = Utils.castView(view, R.id.tv_scenic, "field 'tvScenic'", TextView.class);
    scenicView = view;
    // Every listener passes the clicked view to the same onViewClicked, so the fragment must tell
    // the seven views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_food, "field 'tvFood'", TextView.class);
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProbar = Utils.findRequiredViewAsType(source, R.id.index_progressbar, "field 'mProbar'", ProgressBar.class);
    target.mRvJieQ = Utils.findRequiredViewAsType(source, R.id.index_rv_jieq, "field 'mRvJieQ'", RecyclerView.class);
    target.indexPlayTitle = Utils.findRequiredViewAsType(source, R.id.index_play_title, "field 'indexPlayTitle'", TextView.class);
    target.mRvPlay = Utils.findRequiredViewAsType(source, R.id.index_play_list, "field 'mRvPlay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_in, "field 'mTvMapIn' and method 'onViewClicked'");
    target.mTvMapIn = Utils.castView(view, R.id.tv_map_in, "field 'mTvMapIn'", TextView.class);
    mapInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = Utils.castView(view, R.id.rl_location, "field 'mLocation'", RelativeLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_notice, "field 'indexNotice' and method 'onViewClicked'");
    target.indexNotice = Utils.castView(view, R.id.index_notice, "field 'indexNotice'", ImageView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No fragment field exists for the search view, so it is found without a cast and kept only
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.index_et_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared; a second unbind
    // finds null and throws.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that reads these fields after unbind gets null.
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.toolbar = null;
    target.mRv = null;
    target.mVertextView = null;
    target.mImgMap = null;
    target.mTvMapTitle = null;
    target.tvScenic = null;
    target.tvFood = null;
    target.tvBuy = null;
    target.mProbar = null;
    target.mRvJieQ = null;
    target.indexPlayTitle = null;
    target.mRvPlay = null;
    target.mTvMapIn = null;
    target.ll_guide = null;
    target.ll_play = null;
    target.ll_activity = null;
    target.mLocation = null;
    target.indexNotice = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the fragment.
    scenicView.setOnClickListener(null);
    scenicView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    mapInView.setOnClickListener(null);
    mapInView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
