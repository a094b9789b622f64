/*
 * Title bar compound view that inflates its own layout into itself and exposes a title text and a
 * back button. A click on back goes to the registered OnBackListener when one is set; otherwise it
 * finishes the hosting Activity.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;

/**
 * 标题栏: 返回键和标题, 返回键默认关闭所在的Activity
 */
public class HeadView extends RelativeLayout {
    private final TextView mTitleTv;
    private final ImageView mBackIv;
    /**
     * Null until setBackListener is called. While it is null, the back button finishes the host
     * Activity.
     */
    private OnBackListener mBackListener;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_head, this);
        // Keeps any background set in XML. Only a view without one gets the primary colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.colorPrimary);
        }
        mTitleTv = findViewById(R.id.head_view_title);
        mBackIv = findViewById(R.id.head_view_back);
        mBackIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener replaces the default finish entirely rather than running in addition
                // to it. The fallback finish happens only when the view's context is itself an
                // Activity; under a wrapping context, nothing happens.
                if (mBackListener != null) {
                    mBackListener.onBack(v);
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    /**
     * @param show true 显示返回键, false 隐藏
     */
    public void setBackHidden(boolean show) {
        mBackIv.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBackListener(OnBackListener listener) {
        mBackListener = listener;
    }

    /**
     * Lets a screen take over back-button clicks in place of the default finish.
     */
    public interface OnBackListener {
        void onBack(View v);
    }
}
