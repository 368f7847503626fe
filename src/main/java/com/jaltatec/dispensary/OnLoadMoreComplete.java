/*
 * Callback carrying the position at which loading more items finished.
 */
package com.jaltatec.dispensary;

public interface OnLoadMoreComplete {
    void onLoadMoreComplete(int position);
}
