/*
 * Connects ChaerhanMeFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. For seven of those views it also installs a
 * debounced click listener that forwards to the fragment's onClick. References to those seven
 * views are kept so unbind can detach their listeners. unbind clears every fragment field and
 * listener, and may run only once per binding.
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

public class ChaerhanMeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses it to detect a second call.
     */
    private ChaerhanMeFragment target;

    /**
     * The seven clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296262;
    private View view2131296296;
    private View view2131297014;
    private View view2131297020;
    private View view2131297021;
    private View view2131297022;
    private View view2131297026;

    /**
     * source is the root of the inflated layout. A missing id or a view of the wrong type throws
     * an exception whose message uses the description string, so the layout must contain every id
     * looked up here.
     */
    public ChaerhanMeFragment_ViewBinding(final ChaerhanMeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped, cast and stored in the fragment
        // field, saved here, and then given its listener.
        View view;
        target.headTabMine = Utils.findRequiredViewAsType(source, R.id.head_tab_mine, "field 'headTabMine'", HeadView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot' and method 'onClick'");
        target.ivTabMineRobot = Utils.castView(view, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot'", ImageView.class);
        view2131296296 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tab_mine_img, "field 'ivTabMineImg' and method 'onClick'");
        target.ivTabMineImg = Utils.castView(view, R.id.iv_tab_mine_img, "field 'ivTabMineImg'", ImageView.class);
        view2131296262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_name, "field 'tvTabMineName' and method 'onClick'");
        target.tvTabMineName = Utils.castView(view, R.id.tv_tab_mine_name, "field 'tvTabMineName'", TextView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login container is bound without a click listener.
        target.llTabMineLogin = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_login, "field 'llTabMineLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo' and method 'onClick'");
        target.tvTabMineEditInfo = Utils.castView(view, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo'", TextView.class);
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_like, "field 'tvTabMineLike' and method 'onClick'");
        target.tvTabMineLike = Utils.castView(view, R.id.tv_tab_mine_like, "field 'tvTabMineLike'", TextView.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_comment, "field 'tvTabMineComment' and method 'onClick'");
        target.tvTabMineComment = Utils.castView(view, R.id.tv_tab_mine_comment, "field 'tvTabMineComment'", TextView.class);
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect' and method 'onClick'");
        target.tvTabMineCollect = Utils.castView(view, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect'", TextView.class);
        view2131297014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two grids and the apply container are bound without click listeners; their item taps
        // are handled by the fragment's adapters.
        target.gvTabMineApply = Utils.findRequiredViewAsType(source, R.id.gv_tab_mine_apply, "field 'gvTabMineApply'", RecyclerView.class);
        target.llTabMineApply = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_apply, "field 'llTabMineApply'", LinearLayout.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    }

    /**
     * Breaks every link between the fragment and the views so the destroyed layout is not kept
     * alive through this object.
     */
    @Override
    public void unbind() {
        ChaerhanMeFragment target = this.target;
        // A second call finds target already null and throws, so unbind must be called exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are cleared first; touching any of them after this throws
        // NullPointerException.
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
        target.rvOrder = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // point back to the fragment.
        view2131296296.setOnClickListener(null);
        view2131296296 = null;
        view2131296262.setOnClickListener(null);
        view2131296262 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131297014.setOnClickListener(null);
        view2131297014 = null;
    }
}
