/*
 * TextView that hands its XML text to Utils.setExpandTextview, which collapses it to 3 ellipsized
 * lines and toggles on click.
 */
package com.dravevel.commonnanning.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dravevel.commonnanning.utils.Utils;

/**
 * 默认收起为3行, 点击展开/收起
 */
public class ExpandTextView extends AppCompatTextView {

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.setExpandTextview(this, getText().toString());
    }
}
