package com.example.tomasyb.baselib.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 列表页依赖的规则：滑到底部只请求一次加载更多；头部、尾部不影响数据位置 */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private Activity activity;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private int loadMoreRequests;
    private int clickedPosition = -1;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            data.add("item " + i);
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text1);
            }
        };
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        idle();
    }

    @Test
    public void loadMoreFiresOnceAtTheEndUntilComplete() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequests++;
            }
        }, recyclerView);
        scroll(200);
        assertEquals(0, loadMoreRequests);

        scroll(100000);
        assertEquals(1, loadMoreRequests);
        scroll(-200);
        scroll(200);
        assertEquals(1, loadMoreRequests);

        adapter.loadMoreComplete();
        scroll(-200);
        scroll(200);
        assertEquals(2, loadMoreRequests);

        adapter.loadMoreEnd();
        scroll(-200);
        scroll(200);
        assertEquals(2, loadMoreRequests);
    }

    @Test
    public void headerAndFooterShiftOnlyAdapterPositions() {
        TextView header = new TextView(activity);
        TextView footer = new TextView(activity);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clickedPosition = position;
            }
        });
        recyclerView.scrollToPosition(0);
        idle();
        assertEquals(32, adapter.getItemCount());
        assertSame(header, ((ViewGroup) holderAt(0).itemView).getChildAt(0));
        assertEquals("item 0", ((TextView) holderAt(1).itemView).getText().toString());

        holderAt(3).itemView.performClick();
        assertEquals(2, clickedPosition);

        scroll(100000);
        assertSame(footer, ((ViewGroup) holderAt(31).itemView).getChildAt(0));

        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        recyclerView.scrollToPosition(0);
        idle();
        assertEquals(30, adapter.getItemCount());
        assertEquals("item 0", ((TextView) holderAt(0).itemView).getText().toString());
    }

    private RecyclerView.ViewHolder holderAt(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private void scroll(int dy) {
        recyclerView.scrollBy(0, dy);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
