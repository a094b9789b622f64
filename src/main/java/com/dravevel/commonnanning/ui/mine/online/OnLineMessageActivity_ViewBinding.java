/*
 * Binds the views of OnLineMessageActivity's layout to its fields and routes clicks on three of
 * them to its onViewClicked method. The constructor looks up each id under a root view and casts
 * it to the field's type. For the clickable views, it also keeps the view in a private field and
 * attaches a debounced listener. unbind may be called once, after binding: it nulls every bound
 * field on the activity and detaches the three listeners, and a second call throws.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnLineMessageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private OnLineMessageActivity target;

    /**
     * Kept only so unbind can remove the click listener from the sex field's view. The next two
     * fields do the same for the save button and the list icon.
     */
    private View view2131296564;
    private View view2131296902;
    private View view2131296740;

    public OnLineMessageActivity_ViewBinding(OnLineMessageActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content view set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OnLineMessageActivity_ViewBinding(final OnLineMessageActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description appears in the exception thrown when the id is missing from the
        // layout or the view has another type.
        target.onlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.online_message_title, "field 'onlineMessageTitle'", HeadView.class);
        target.etOnlineMessageName = Utils.findRequiredViewAsType(source, R.id.et_online_message_name, "field 'etOnlineMessageName'", EditText.class);
        // The lookup and the cast are split because the same view object is also needed untyped,
        // to store it and attach the listener.
        view = Utils.findRequiredView(source, R.id.et_online_message_sex, "field 'etOnlineMessageSex' and method 'onViewClicked'");
        target.etOnlineMessageSex = Utils.castView(view, R.id.et_online_message_sex, "field 'etOnlineMessageSex'", TextView.class);
        view2131296564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, so onViewClicked can tell from its id which of the
                // three views was tapped.
                target.onViewClicked(p0);
            }
        });
        target.etOnlineMessageCode = Utils.findRequiredViewAsType(source, R.id.et_online_message_code, "field 'etOnlineMessageCode'", EditText.class);
        target.etOnlineMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_online_message_phone, "field 'etOnlineMessagePhone'", EditText.class);
        target.etOnlineMessageEmail = Utils.findRequiredViewAsType(source, R.id.et_online_message_email, "field 'etOnlineMessageEmail'", EditText.class);
        target.etOnlineMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_online_message_address, "field 'etOnlineMessageAddress'", EditText.class);
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
        target.etOnlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.et_online_message_title, "field 'etOnlineMessageTitle'", EditText.class);
        target.onLineMessageNum = Utils.findRequiredViewAsType(source, R.id.on_line_message_num, "field 'onLineMessageNum'", TextView.class);
        target.etOnlineMessageContent = Utils.findRequiredViewAsType(source, R.id.et_online_message_content, "field 'etOnlineMessageContent'", EditText.class);
        // The field named for comments is bound to the picture grid id, typed as a RecyclerView.
        target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, R.id.gridView_on_line_picture, "field 'recyclerViewWriteComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.on_line_message_save, "field 'onLineMessageSave' and method 'onViewClicked'");
        target.onLineMessageSave = Utils.castView(view, R.id.on_line_message_save, "field 'onLineMessageSave'", TextView.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList' and method 'onViewClicked'");
        target.ivOnLineMessageList = Utils.castView(view, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList'", ImageView.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root layout of the screen, bound last and given no listener.
        target.activityOnLineMessage = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message, "field 'activityOnLineMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnLineMessageActivity target = this.target;
        // Guards against unbinding twice: target is cleared just below, so a second call finds
        // null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onlineMessageTitle = null;
        target.etOnlineMessageName = null;
        target.etOnlineMessageSex = null;
        target.etOnlineMessageCode = null;
        target.etOnlineMessagePhone = null;
        target.etOnlineMessageEmail = null;
        target.etOnlineMessageAddress = null;
        target.tvTitleNum = null;
        target.etOnlineMessageTitle = null;
        target.onLineMessageNum = null;
        target.etOnlineMessageContent = null;
        target.recyclerViewWriteComment = null;
        target.onLineMessageSave = null;
        target.ivOnLineMessageList = null;
        target.activityOnLineMessage = null;

        // Detaching the listeners drops the anonymous listeners' captured reference to the
        // activity, which the views would otherwise still hold.
        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
    }
}
