/*
 * Image carousel: a ViewPager fills the view, with a row of indicator dots laid over its bottom.
 * setPages installs the inner adapter, which inflates one view per page from the holder creator's
 * layout and fills it through a Holder. turningTask advances one page every TURNING_TIME
 * milliseconds on the handler, and at the end it either wraps or stops depending on canLoop;
 * startTurning and stopTurning control it. The page-change listener keeps the dots in step with
 * the selected page.
 */
package io.agora.yview.banner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import io.agora.yview.banner.holder.CBViewHolderCreator;
import io.agora.yview.banner.holder.Holder;
import io.agora.yview.banner.listener.OnItemClickListener;

/**
 * 轮播图
 */
public class ConvenientBanner extends RelativeLayout {
    private static final long TURNING_TIME = 5000;

    /**
     * Maps each alignment to a RelativeLayout rule that is applied to the indicator row.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL(RelativeLayout.CENTER_HORIZONTAL);

        final int rule;

        PageIndicatorAlign(int rule) {
            this.rule = rule;
        }
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Bound to the looper of the thread that constructs the view, normally the UI thread, which
     * turningTask needs in order to move the pager.
     */
    private final Handler handler = new Handler();
    /**
     * Shared by the adapter, the auto-turn task and the indicator builder. setPages stores the
     * caller's list itself, not a copy.
     */
    private List<?> datas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;
    private int[] pageIndicatorId;
    private boolean canLoop = true;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // With 3 pages on page 2, next is 3, so it wraps to 0 when looping is on.
            int next = viewPager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                // 不循环时停在最后一页
                if (!canLoop) {
                    // Returning without reposting ends the cycle. Only startTurning starts it
                    // again.
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next);
            handler.postDelayed(this, TURNING_TIME);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh view and Holder are created for each instantiation; nothing is recycled
            // between pages.
            View itemView = LayoutInflater.from(getContext()).inflate(holderCreator.getLayoutId(), container, false);
            Holder holder = holderCreator.createHolder(itemView);
            holder.updateUI(datas.get(position));
            // position is captured per view, so a click reports that page's index in datas.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with instantiateItem returning the view itself, which isViewFromObject
            // compares by identity.
            container.removeView((View) object);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligned to the bottom with an 8dp margin. Horizontal placement comes from
        // setPageIndicatorAlign.
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = dp(8);
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public <T> ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        // Setting the adapter again on every call makes the pager rebuild its pages from the new
        // list.
        this.datas = datas;
        viewPager.setAdapter(adapter);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /**
     * @param pageIndicatorId 未选中、选中两张图
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        indicatorLayout.removeAllViews();
        // Makes one dot per item currently in datas, so call this after setPages. A later data
        // change needs another call.
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(dp(4), 0, dp(4), 0);
            indicatorLayout.addView(point);
        }
        // Marks the current page immediately instead of waiting for the next page change.
        updateIndicator(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // Adds to the rules already present, so repeated alignment calls accumulate.
        params.addRule(align.rule);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void startTurning() {
        // Removes any pending task first, so repeated calls never run two cycles at once.
        handler.removeCallbacks(turningTask);
        handler.postDelayed(turningTask, TURNING_TIME);
    }

    public void stopTurning() {
        handler.removeCallbacks(turningTask);
    }

    private void updateIndicator(int position) {
        if (pageIndicatorId == null) {
            return;
        }
        // Index 1 of pageIndicatorId is the selected image and index 0 is used for the others, so
        // the array needs at least two entries.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
        }
    }

    /**
     * Converts dp to pixels with truncation; for example, 4dp at density 2.625 gives 10px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
