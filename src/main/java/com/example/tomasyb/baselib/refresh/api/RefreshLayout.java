/*
 * Contract for a pull-to-refresh container: register the listener, trigger a refresh from code,
 * and end it immediately or after a delay.
 */
package com.example.tomasyb.baselib.refresh.api;

import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;

/**
 * 下拉刷新布局
 */
public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    /** 自动进入刷新状态并回调监听 */
    void autoRefresh();

    void finishRefresh();

    /** 延迟 delayed 毫秒后结束刷新 */
    void finishRefresh(int delayed);
}
