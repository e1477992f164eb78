/*
 * Callback with one no-argument method, so no data passes through it.
 */
package com.ixnorex.serviceopening.listener;

/**
 * 下拉刷新监听
 */
public interface RefreshListener {

    void onRefresh();
}
