/*
 * Notice ticker built on TextSwitcher. Each line is shown in turn, with the new one sliding up
 * from below while the old one slides out above. setDataSource replaces the lines and stops
 * playback. startPlay then schedules playTask, which advances one line every PLAY_TIME
 * milliseconds and reposts itself.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 竖直滚动的文字（公告）
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long PLAY_TIME = 3000;
    private ArrayList<String> dataSource = new ArrayList<>();
    /**
     * Index of the line currently shown, kept in range by the modulo in playTask.
     */
    private int curentItem;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 lines, index 2 becomes 0.
            curentItem = (curentItem + 1) % dataSource.size();
            setText(dataSource.get(curentItem));
            postDelayed(this, PLAY_TIME);
        }
    };

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory builds the two TextViews that the switcher alternates between.
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * 数据被复制一份，调用方之后清空自己的列表不影响滚动
     */
    public void setDataSource(ArrayList<String> data) {
        // Playback stops here and stays stopped until startPlay is called again.
        removeCallbacks(playTask);
        dataSource = new ArrayList<>(data);
        curentItem = 0;
        // Sets the first line without animation.
        setCurrentText(dataSource.isEmpty() ? "" : dataSource.get(0));
    }

    public void startPlay() {
        removeCallbacks(playTask);
        // Zero or one line leaves nothing to rotate, so no task is posted.
        if (dataSource.size() > 1) {
            postDelayed(playTask, PLAY_TIME);
        }
    }

    public int getCurentItem() {
        return curentItem;
    }

    /**
     * Offsets are fractions of the view's own height. (1, 0) enters from below and (0, -1) leaves
     * upward, each over 500ms.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
