/*
 * Adapter for the photo grid. Each row inflates list_item_photo and loads the photo's secure URL
 * with Glide. A tap on a row's root view goes as a raw View to the single PhotosEventListener,
 * which works out the position itself.
 */
package com.jaltatec.dispensary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltatec.R;
import com.jaltatec.databinding.ListItemPhotoBinding;
import com.jaltatec.model.DispensaryPhoto;

import java.util.ArrayList;

class DispensaryPhotosAdapter extends RecyclerView.Adapter<DispensaryPhotosAdapter.ViewHolder> {

    private ArrayList<DispensaryPhoto> mPhotos = new ArrayList<>(0);
    private PhotosEventListener mListener;

    /**
     * Replaces the list reference without notifying the RecyclerView, so it is called before the
     * adapter is attached.
     */
    public void setData(ArrayList<DispensaryPhoto> photos) {
        mPhotos = photos;
    }

    public void addListener(PhotosEventListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemPhotoBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_photo, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each photo needs a non-null secure URL, since setImage calls replace on it.
        holder.setImage(mPhotos.get(position).getSecureUrl());
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as zero items.
        return mPhotos != null ? mPhotos.size() : 0;
    }

    interface PhotosEventListener {
        void onClick(View view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ListItemPhotoBinding mBinder;

        public ViewHolder(ListItemPhotoBinding itemView) {
            super(itemView.getRoot());
            mBinder = itemView;
            // mListener is read at click time, so a listener added after the holders exist still
            // receives taps.
            itemView.getRoot().setOnClickListener(view -> {
                        if (mListener != null) {
                            mListener.onClick(view);
                        }
                    }
            );
        }

        public void setImage(String imageUrl) {
            // Every ".org" in the URL becomes ".com" before loading, the same rewrite the slider
            // applies.
            imageUrl = imageUrl.replace(".org", ".com");

            // Center-cropped to the cell, with the transformed resource cached on disk. The
            // default image covers both loading and failure.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);

            Glide.with(mBinder.ivDispensaryImage.getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(mBinder.ivDispensaryImage);
        }
    }
}
