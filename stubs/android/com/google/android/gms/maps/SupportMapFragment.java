// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Its view is a plain View that draws and taps the markers of its GoogleMap. */
public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> mCallbacks = new ArrayList<>();
    private GoogleMap mMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapCanvas view = new MapCanvas(inflater.getContext());
        mMap = view.mMap;
        deliver();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMap = null;
    }

    /** The map is delivered on the main looper once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mCallbacks.add(callback);
        deliver();
    }

    private void deliver() {
        if (mMap == null || mCallbacks.isEmpty()) {
            return;
        }
        GoogleMap map = mMap;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(mCallbacks);
        mCallbacks.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }

    private static class MapCanvas extends View {
        final GoogleMap mMap = new GoogleMap(this);

        MapCanvas(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mMap.draw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mMap.tap(event.getX(), event.getY());
            }
            return true;
        }
    }
}
