/*
 * Callback signalled when a list needs its next page loaded.
 */
package com.jaltatec.retrofit;

public interface OnLoadMoreListener {
    void onLoadMore();
}
