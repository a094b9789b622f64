/*
 * Binds views from a LineDetailActivity's layout into that activity's fields with ButterKnife,
 * sends clicks on four of them to its onClick method, and later undoes all of it. The constructor
 * finds each view under a root view and casts it to the field's type. It keeps the four clickable
 * views in its own fields so that unbind can detach their listeners. unbind works once after
 * construction; a second call throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.HeadView;

public class LineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; set to null by unbind, which marks the binding as cleared.
     */
    private LineDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove the listeners set on them.
     */
    private View view2131297611;
    private View view2131297608;
    private View view2131297603;
    private View view2131297605;

    public LineDetailActivity_ViewBinding(LineDetailActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public LineDetailActivity_ViewBinding(final LineDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // This id comes from the io.agora.yview package's R class, not the app's own R.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Found as a plain View first, so the same reference can be cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.strategy_details_option, "field 'strategyDetailsOption' and method 'onClick'");
        target.strategyDetailsOption = Utils.castView(view, R.id.strategy_details_option, "field 'strategyDetailsOption'", ImageView.class);
        view2131297611 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another, so a fast
        // double tap reaches onClick once. All four views share target.onClick, which must tell
        // them apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategy_details_give_tv, "field 'strategyDetailsGiveTv' and method 'onClick'");
        target.strategyDetailsGiveTv = Utils.castView(view, R.id.strategy_details_give_tv, "field 'strategyDetailsGiveTv'", CenterDrawableTextView.class);
        view2131297608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategy_details_collect_tv, "field 'strategyDetailsCollectTv' and method 'onClick'");
        target.strategyDetailsCollectTv = Utils.castView(view, R.id.strategy_details_collect_tv, "field 'strategyDetailsCollectTv'", CenterDrawableTextView.class);
        view2131297603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategy_details_comment_tv, "field 'strategyDetailsCommentTv' and method 'onClick'");
        target.strategyDetailsCommentTv = Utils.castView(view, R.id.strategy_details_comment_tv, "field 'strategyDetailsCommentTv'", CenterDrawableTextView.class);
        view2131297605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.strategyDetailsDrawer = Utils.findRequiredViewAsType(source, R.id.strategy_details_drawer, "field 'strategyDetailsDrawer'", DrawerLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        LineDetailActivity target = this.target;
        // A second call fails here because target is set to null below before any other step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a repeated unbind reaches the check above instead of running the steps
        // again.
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mHead = null;
        target.ivBg = null;
        target.tvTitle = null;
        target.tvView = null;
        target.tvTime = null;
        target.strategyDetailsOption = null;
        target.strategyDetailsGiveTv = null;
        target.strategyDetailsCollectTv = null;
        target.strategyDetailsCommentTv = null;
        target.strategyDetailsDrawer = null;
        target.mWebView = null;

        // Removing each listener releases the anonymous listener, which holds the final target
        // captured in the constructor.
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
        view2131297608.setOnClickListener(null);
        view2131297608 = null;
        view2131297603.setOnClickListener(null);
        view2131297603 = null;
        view2131297605.setOnClickListener(null);
        view2131297605 = null;
    }
}
