/*
 * Caches the child views of one RecyclerView row by id, so repeated binds skip findViewById, and
 * offers chained setters for text and clicks. addOnClickListener routes clicks on a child back to
 * the adapter held in the package-visible adapter field.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 配合 BaseQuickAdapter 使用的 ViewHolder，缓存子控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. A lookup that finds nothing stores null, so later calls search the row
     * again.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set from the same package. While it is null, clicks registered through addOnClickListener do
     * nothing.
     */
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 点击该子控件时回调适配器的 OnItemChildClickListener
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves made since binding.
                // NO_POSITION, during a removal or a pending layout, drops the click.
                if (adapter != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    adapter.onItemChildClick(v, getAdapterPosition());
                }
            }
        });
        return this;
    }
}
