/*
 * Binds OnLineMessageListActivity's layout views to its fields: the title bar, list, empty-state
 * image, text and container, view animator, refresh layout and add button. Clicks on the add
 * button go to onViewClicked. Binding happens in the constructor against the decor view or a given
 * root. unbind is allowed once and clears every field and the single stored listener.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnLineMessageListActivity_ViewBinding implements Unbinder {
    private OnLineMessageListActivity target;

    /**
     * Holds the add button view only so unbind can remove its click listener.
     */
    private View view2131296793;

    public OnLineMessageListActivity_ViewBinding(OnLineMessageListActivity target) {
        // Delegates with the decor view as root, so the content view must already be inflated or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OnLineMessageListActivity_ViewBinding(final OnLineMessageListActivity target, View source) {
        this.target = target;

        View view;
        target.onlineMessageListTitle = Utils.findRequiredViewAsType(source, R.id.online_message_list_title, "field 'onlineMessageListTitle'", HeadView.class);
        // Each required lookup throws, with the quoted field name in the message, if the id is
        // absent or the view's type does not match.
        target.pullMessageList = Utils.findRequiredViewAsType(source, R.id.pull_message_list, "field 'pullMessageList'", RecyclerView.class);
        target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
        target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.animatorMessageList = Utils.findRequiredViewAsType(source, R.id.animator_message_list, "field 'animatorMessageList'", ViewAnimator.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up untyped first, so the same instance can be stored and given a listener before
        // it is cast for the field.
        view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
        target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", TextView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clicks go to the one onViewClicked method, which receives the clicked view
                // and can branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.activityOnLineMessageList = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message_list, "field 'activityOnLineMessageList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnLineMessageListActivity target = this.target;
        // target doubles as the bound flag: it is non-null until the first unbind, so a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onlineMessageListTitle = null;
        target.pullMessageList = null;
        target.noDateImg = null;
        target.noDataContent = null;
        target.llNoData = null;
        target.animatorMessageList = null;
        target.refreshLayout = null;
        target.messageAdd = null;
        target.activityOnLineMessageList = null;

        // Removing the listener after the fields are cleared releases the activity reference the
        // listener captured.
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
    }
}
