/*
 * Splits one text into paragraphs and shows each paragraph as a row. setText fills the paragraph
 * array and refreshes the list, and onCreateViewHolder inflates a text row through data binding.
 * onBindViewHolder puts the paragraph into that row, parsed as HTML when isHtml was set by the
 * last setText.
 */
package com.jaltatec.common;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ListItemTextBinding;

/**
 * Shows a long text in a list, one row per paragraph, as HTML where asked.
 */
public class ScrollTextViewAdapter extends RecyclerView.Adapter<ScrollTextViewAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Starts empty, so getItemCount returns zero before setText is called.
     */
    private String[] mParagraphs = new String[0];
    private boolean isHtml;

    public ScrollTextViewAdapter(Context context) {
        mContext = context;
    }

    public void setText(String text, boolean isHtml) {
        this.isHtml = isHtml;
        // Splits on blank lines, including lines that hold only whitespace: "a\n \nb" gives two
        // rows, "a" and "b". Trimming first stops blank lines at either end from making empty
        // rows. An empty text still gives one empty row, and a null text throws here.
        mParagraphs = text.trim().split("\n\\s*\n");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_text, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String paragraph = mParagraphs[position];
        holder.mBinder.tvText.setText(isHtml ? Html.fromHtml(paragraph) : paragraph);
    }

    @Override
    public int getItemCount() {
        return mParagraphs.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemTextBinding mBinder;

        ViewHolder(ListItemTextBinding binder) {
            super(binder.getRoot());
            mBinder = binder;
        }
    }
}
