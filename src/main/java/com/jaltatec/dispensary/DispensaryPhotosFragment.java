/*
 * Shows a dispensary's photos in an auto-fitting grid, or a no-data message when there are none.
 * Tapping a photo opens DispensaryPhotoSliderActivity at that photo. The list and dispensary name
 * arrive as fragment arguments: onCreate reads them, and setGUI uses them when onCreateView runs.
 */
package com.jaltatec.dispensary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.common.GridAutoFitLayoutManager;
import com.jaltatec.databinding.FragmentDispensaryPhotosBinding;
import com.jaltatec.model.DispensaryPhoto;

import java.util.ArrayList;

public class DispensaryPhotosFragment extends BaseFragment {

    private static final String KEY_DATA = "KEY_DATA";
    private static final String KEY_NAME = "KEY_NAME";
    FragmentDispensaryPhotosBinding mBinder;
    private ArrayList<DispensaryPhoto> mDispensaryPhotos = new ArrayList<>();
    private String mDispensaryName;

    public DispensaryPhotosFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the list and name in arguments so they survive recreation of the fragment. A null
     * list leads to the no-data view.
     */
    public static DispensaryPhotosFragment newInstance(ArrayList<DispensaryPhoto> dispensaryPhotos, String name) {
        DispensaryPhotosFragment fragment = new DispensaryPhotosFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, dispensaryPhotos);
        args.putString(KEY_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the empty default list stays, which also leads to the no-data
            // view.
            mDispensaryPhotos = (ArrayList<DispensaryPhoto>) getArguments().getSerializable(KEY_DATA);
            mDispensaryName = getArguments().getString(KEY_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_photos, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        if (mDispensaryPhotos != null && mDispensaryPhotos.size() > 0) {
            mBinder.rcvImages.setHasFixedSize(true);
            mBinder.rcvImages.setLayoutManager(new GridAutoFitLayoutManager(getContext(), getResources().getDimensionPixelSize(R.dimen.dispensary_photo_grid_width)));
            DispensaryPhotosAdapter adapter = new DispensaryPhotosAdapter();
            adapter.setData(mDispensaryPhotos);
            mBinder.rcvImages.setAdapter(adapter);
            // Setting the listener after setAdapter still works, because holders read the listener
            // only when tapped.
            adapter.addListener(child -> {
                // The clicked row view is mapped back to its adapter position. NO_POSITION, as for
                // a view being removed or not yet laid out, opens nothing.
                int position = mBinder.rcvImages.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    Intent intent = new Intent(getContext(), DispensaryPhotoSliderActivity.class);
                    Bundle data = new Bundle();
                    // The keys and the "bundle" extra name match what
                    // DispensaryPhotoSliderActivity.onCreate reads. The whole list is sent so the
                    // slider can swipe from the tapped photo to every other one.
                    data.putSerializable(DispensaryPhotoSliderActivity.KEY_DATA, mDispensaryPhotos);
                    data.putInt(DispensaryPhotoSliderActivity.KEY_POSITION, position);
                    data.putString(DispensaryPhotoSliderActivity.KEY_TITLE, mDispensaryName);
                    intent.putExtra("bundle",data);
                    startActivity(intent);
                }

            });
        } else {
            // For a null or empty list, the message is shown and the grid hidden.
            mBinder.tvNoData.setVisibility(View.VISIBLE);
            mBinder.rcvImages.setVisibility(View.GONE);
        }
    }
}
