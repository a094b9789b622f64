/*
 * Called when a refresh starts. It receives the layout so the handler can call finishRefresh on it
 * when loading ends.
 */
package com.example.tomasyb.baselib.refresh.listener;

import com.example.tomasyb.baselib.refresh.api.RefreshLayout;

/**
 * 下拉刷新监听
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
