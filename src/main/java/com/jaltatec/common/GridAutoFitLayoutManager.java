package com.jaltatec.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid with as many columns of the given width as the list's width holds, at least one.
 */
public class GridAutoFitLayoutManager extends GridLayoutManager {

    private final int mColumnWidth;

    public GridAutoFitLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        mColumnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int totalSpace = getWidth() - getPaddingLeft() - getPaddingRight();
        if (mColumnWidth > 0 && totalSpace > 0) {
            setSpanCount(Math.max(1, totalSpace / mColumnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
