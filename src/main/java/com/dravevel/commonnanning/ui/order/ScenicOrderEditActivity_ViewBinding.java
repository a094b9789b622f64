/*
 * Binds the views of the order-edit layout to fields of a ScenicOrderEditActivity and routes taps
 * on eleven of them to that activity's single onClick method. The constructor finds each view by
 * resource id under a root view, casts it to the field's declared type and stores it on the
 * activity. Views that take clicks also get a debounced listener and are kept in a private field
 * here. unbind reverses all of this: it clears every activity field, detaches each listener and
 * drops the kept views, and it can succeed only once per binding.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Implements Unbinder so a caller can release all of these bindings with a single unbind call once
 * the views are no longer needed.
 */
public class ScenicOrderEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private ScenicOrderEditActivity target;

    /**
     * Each viewXxx field keeps a view that got a click listener, so that unbind can remove that
     * listener later. Besides target, these are the only references this class holds.
     */
    private View viewTvInfo;

    private View viewTvAgreement;

    private View viewLlHotelTime;

    private View viewLlScenicTime;

    private View viewLlScenicNum;

    private View viewIvLineMinus;

    private View viewIvLinePlus;

    private View viewIvLineMinusChild;

    private View viewIvLinePlusChild;

    private View viewTvScenicOrderPayInfo;

    private View viewTvScenicOrderPay;

    /**
     * Uses the window's decor view as the root for every lookup, so it has to run after the
     * activity's content view is set. Otherwise the required ids are not found under the root and
     * the first lookup throws.
     */
    public ScenicOrderEditActivity_ViewBinding(ScenicOrderEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source in a fixed order. ButterKnife's findRequiredView throws
     * IllegalStateException naming the field when an id is absent, and castView throws when the
     * view is not of the expected class. A layout missing any of these ids therefore fails the
     * whole bind instead of leaving a null field. target is final because each anonymous click
     * listener captures it.
     */
    public ScenicOrderEditActivity_ViewBinding(final ScenicOrderEditActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is found once, cast into the
        // activity field, then kept for its listener.
        View view;
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_scenic_order_edit, "field 'headView'", HeadView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_order_edit_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_etid_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_price, "field 'tvPrice'", TextView.class);
        // This is the pattern for every clickable view: find the untyped view, cast it into the
        // activity field, remember it in viewTvInfo and attach the listener. The description names
        // both the field and the method, so an error for a missing id points at both.
        view = Utils.findRequiredView(source, R.id.tv_scenic_order_info, "field 'tvInfo' and method 'onClick'");
        target.tvInfo = Utils.castView(view, R.id.tv_scenic_order_info, "field 'tvInfo'", TextView.class);
        viewTvInfo = view;
        // DebouncingOnClickListener shares one enabled flag across all of its instances. A click
        // clears the flag and posts a re-enable task to the view, so later clicks on any debounced
        // view are dropped until that task runs. For example, a quick double tap on the pay button
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same onClick and pass it the tapped view. Any
                // branching per control therefore happens inside the activity, based on the view
                // it receives.
                target.onClick(v);
            }
        });
        // These are plain lookups: each view is found, cast and assigned, with no listener.
        // Nothing from them is kept here, so unbind only has to null them on the activity.
        target.listContact = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_contact, "field 'listContact'", RecyclerView.class);
        target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_info, "field 'listInfo'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_scenery_order, "field 'scrollView'", ScrollView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_pay_money, "field 'tvPayMoney'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_scenic_order_agreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = Utils.castView(view, R.id.tv_scenic_order_agreement, "field 'tvAgreement'", TextView.class);
        viewTvAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_order_edit_des, "field 'tvDes'", TextView.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_end_time, "field 'tvEndTime'", TextView.class);
        target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_time_num, "field 'tvTimeNum'", TextView.class);
        // Whole LinearLayout rows are made clickable. A tap anywhere in the row that no child
        // consumes reaches onClick.
        view = Utils.findRequiredView(source, R.id.ll_hotel_order_time, "field 'llHotelTime' and method 'onClick'");
        target.llHotelTime = Utils.castView(view, R.id.ll_hotel_order_time, "field 'llHotelTime'", LinearLayout.class);
        viewLlHotelTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvNumTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_scenic_order_time, "field 'llScenicTime' and method 'onClick'");
        target.llScenicTime = Utils.castView(view, R.id.ll_scenic_order_time, "field 'llScenicTime'", LinearLayout.class);
        viewLlScenicTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scenic_order_num, "field 'llScenicNum' and method 'onClick'");
        target.llScenicNum = Utils.castView(view, R.id.ll_scenic_order_num, "field 'llScenicNum'", LinearLayout.class);
        viewLlScenicNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llLineNum = Utils.findRequiredViewAsType(source, R.id.ll_line_order_num, "field 'llLineNum'", LinearLayout.class);
        target.tvLineMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_max_num, "field 'tvLineMaxNum'", TextView.class);
        target.tvLineNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num, "field 'tvLineNum'", TextView.class);
        target.tvLineNumChild = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num_child, "field 'tvLineNumChild'", TextView.class);
        target.llLinePrice = Utils.findRequiredViewAsType(source, R.id.ll_line_order_price, "field 'llLinePrice'", LinearLayout.class);
        target.llScenicPrice = Utils.findRequiredViewAsType(source, R.id.ll_scenic_order_price, "field 'llScenicPrice'", LinearLayout.class);
        target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price, "field 'tvLinePrice'", TextView.class);
        target.tvLineChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price_child, "field 'tvLineChildPrice'", TextView.class);
        // The plus and minus images for the plain count and the child count each get their own
        // listener. Changing the counts happens in onClick, not here.
        view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus, "field 'ivLineMinus' and method 'onClick'");
        target.ivLineMinus = Utils.castView(view, R.id.iv_line_order_num_minus, "field 'ivLineMinus'", ImageView.class);
        viewIvLineMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus, "field 'ivLinePlus' and method 'onClick'");
        target.ivLinePlus = Utils.castView(view, R.id.iv_line_order_num_plus, "field 'ivLinePlus'", ImageView.class);
        viewIvLinePlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild' and method 'onClick'");
        target.ivLineMinusChild = Utils.castView(view, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild'", ImageView.class);
        viewIvLineMinusChild = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild' and method 'onClick'");
        target.ivLinePlusChild = Utils.castView(view, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild'", ImageView.class);
        viewIvLinePlusChild = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_order_feature, "field 'rvFeature'", RecyclerView.class);
        target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
        // The countdown is split across separate TextViews: three for hour digits, two for minutes
        // and two for seconds. Each is bound on its own and filled separately by the activity.
        target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
        target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
        target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
        target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
        target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
        target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
        target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
        target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
        target.tvGroupOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_min_price, "field 'tvGroupOrderMinPrice'", TextView.class);
        target.tvGroupOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_order_num, "field 'tvGroupOrderNum'", TextView.class);
        target.tvGroupOrderSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_sell_price, "field 'tvGroupOrderSellPrice'", TextView.class);
        target.llGroupOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_order_price, "field 'llGroupOrderPrice'", LinearLayout.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo' and method 'onClick'");
        target.tvScenicOrderPayInfo = Utils.castView(view, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo'", TextView.class);
        viewTvScenicOrderPayInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last clickable view bound; its listener is also the last one detached in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay' and method 'onClick'");
        target.tvScenicOrderPay = Utils.castView(view, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay'", TextView.class);
        viewTvScenicOrderPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llScenicHead = Utils.findRequiredViewAsType(source, R.id.ll_scenic_head, "field 'llScenicHead'", LinearLayout.class);
        target.llOrderCountDown = Utils.findRequiredViewAsType(source, R.id.ll_order_count_down, "field 'llOrderCountDown'", LinearLayout.class);
        target.tvWholeGroupNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_des, "field 'tvWholeGroupNumberDes'", TextView.class);
        target.tvWholeGroupNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_title, "field 'tvWholeGroupNumberTitle'", TextView.class);
        // Bound with findRequiredView alone, so the field receives a plain View and the view's
        // class is not checked.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    /**
     * Releases everything the constructor set up. After it returns, any activity code that reads
     * these fields gets null.
     */
    @Override
    public void unbind() {
        // Takes a local copy, because the field is cleared before the activity's fields are
        // nulled.
        ScenicOrderEditActivity target = this.target;
        // A second call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this object no longer holds the activity and any further unbind fails
        // the check above.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, including target.view.
        target.headView = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.tvInfo = null;
        target.listContact = null;
        target.listInfo = null;
        target.scrollView = null;
        target.tvPayMoney = null;
        target.llPay = null;
        target.tvAgreement = null;
        target.tvDes = null;
        target.tvTimeTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvTimeNum = null;
        target.llHotelTime = null;
        target.tvNumTitle = null;
        target.llScenicTime = null;
        target.llScenicNum = null;
        target.llLineNum = null;
        target.tvLineMaxNum = null;
        target.tvLineNum = null;
        target.tvLineNumChild = null;
        target.llLinePrice = null;
        target.llScenicPrice = null;
        target.tvLinePrice = null;
        target.tvLineChildPrice = null;
        target.ivLineMinus = null;
        target.ivLinePlus = null;
        target.ivLineMinusChild = null;
        target.ivLinePlusChild = null;
        target.rvFeature = null;
        target.tvWholeGroupStatus = null;
        target.tvWholeGroupHour1 = null;
        target.tvWholeGroupHour2 = null;
        target.tvWholeGroupHour3 = null;
        target.tvWholeGroupMinute1 = null;
        target.tvWholeGroupMinute2 = null;
        target.tvWholeGroupSecond1 = null;
        target.tvWholeGroupSecond2 = null;
        target.tvWholeGroupNumber = null;
        target.tvGroupOrderMinPrice = null;
        target.tvGroupOrderNum = null;
        target.tvGroupOrderSellPrice = null;
        target.llGroupOrderPrice = null;
        target.tvOrderTitle = null;
        target.tvScenicOrderPayInfo = null;
        target.tvScenicOrderPay = null;
        target.llScenicHead = null;
        target.llOrderCountDown = null;
        target.tvWholeGroupNumberDes = null;
        target.tvWholeGroupNumberTitle = null;
        target.view = null;

        // Detaching each listener matters because every anonymous listener holds the activity. A
        // view that outlives this call would otherwise keep the activity reachable through its
        // listener. The kept view reference is dropped right after.
        viewTvInfo.setOnClickListener(null);
        viewTvInfo = null;
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewLlHotelTime.setOnClickListener(null);
        viewLlHotelTime = null;
        viewLlScenicTime.setOnClickListener(null);
        viewLlScenicTime = null;
        viewLlScenicNum.setOnClickListener(null);
        viewLlScenicNum = null;
        viewIvLineMinus.setOnClickListener(null);
        viewIvLineMinus = null;
        viewIvLinePlus.setOnClickListener(null);
        viewIvLinePlus = null;
        viewIvLineMinusChild.setOnClickListener(null);
        viewIvLineMinusChild = null;
        viewIvLinePlusChild.setOnClickListener(null);
        viewIvLinePlusChild = null;
        viewTvScenicOrderPayInfo.setOnClickListener(null);
        viewTvScenicOrderPayInfo = null;
        // The constructor assigns every viewXxx field before it returns and throws earlier if any
        // lookup fails. So a binding that reaches unbind has all eleven set, and none of these
        // calls meets a null.
        viewTvScenicOrderPay.setOnClickListener(null);
        viewTvScenicOrderPay = null;
    }
}
