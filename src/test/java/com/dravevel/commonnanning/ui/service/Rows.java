package com.dravevel.commonnanning.ui.service;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.testing.Loopers;

/** 列表页测试: 等列表出现 count 条, 取某一行里的控件 */
public final class Rows {
    private Rows() {}

    public static RecyclerView await(View root, int listId, int count) {
        RecyclerView list = root.findViewById(listId);
        Loopers.idleMainUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10_000);
        return list;
    }

    public static View view(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }
}
