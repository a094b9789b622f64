/*
 * NestedScrollView subclass that adds only the XML-inflation constructor and changes no scrolling
 * behaviour.
 */
package io.agora.yview.scrollview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
