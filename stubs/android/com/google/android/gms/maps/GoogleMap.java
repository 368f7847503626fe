// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The map of a SupportMapFragment. Camera moves take effect at once and, as on a device, report
 * camera-move-started and then (posted, once per burst of moves) camera-idle. Its view draws each
 * marker's icon with the bottom centre at the marker's place; a tap on an icon goes to the
 * marker-click listener (which, unless it returns true, centres the camera on the marker), a tap
 * elsewhere to the map-click listener.
 */
public final class GoogleMap {
    private final View mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean mIdlePending;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;
    private OnCameraIdleListener mCameraIdleListener;
    private OnCameraMoveStartedListener mCameraMoveStartedListener;

    GoogleMap(View view) {
        mView = view;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, 3);
    }

    public void animateCamera(CameraUpdate update) {
        move(update, 3);
    }

    /** Reason 3 is a move by the app, 2 the move to a tapped marker. */
    private void move(CameraUpdate update, int reason) {
        mCamera = update.apply(mCamera);
        mView.postInvalidate();
        if (mCameraMoveStartedListener != null) {
            mCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        if (!mIdlePending) {
            mIdlePending = true;
            mHandler.post(() -> {
                mIdlePending = false;
                if (mCameraIdleListener != null) {
                    mCameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    /** For the view's size; before the view is laid out, for the screen's. */
    public Projection getProjection() {
        DisplayMetrics metrics = mView.getResources().getDisplayMetrics();
        boolean laidOut = mView.getWidth() > 0 && mView.getHeight() > 0;
        return new Projection(mCamera, laidOut ? mView.getWidth() : metrics.widthPixels,
                laidOut ? mView.getHeight() : metrics.heightPixels, metrics.density);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers, mView);
        mMarkers.add(marker);
        mView.postInvalidate();
        return marker;
    }

    /** Stand-in only (for tests): the markers on the map, in drawing order (z-index, then age). */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>(mMarkers);
        markers.sort(Comparator.comparingDouble(Marker::getZIndex));
        return markers;
    }

    public void clear() {
        mMarkers.clear();
        mView.postInvalidate();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        mCameraMoveStartedListener = listener;
    }

    /** The stand-in shows no info windows, so this listener is never called. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Marker marker : getMarkers()) {
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                Point point = projection.toScreenLocation(marker.getPosition());
                canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), null);
            }
        }
    }

    void tap(float x, float y) {
        Projection projection = getProjection();
        List<Marker> markers = getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = marker.getIconBitmap();
            if (icon == null) {
                continue;
            }
            Point point = projection.toScreenLocation(marker.getPosition());
            if (Math.abs(x - point.x) <= icon.getWidth() / 2f && y <= point.y && y >= point.y - icon.getHeight()) {
                if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
                    move(new CameraUpdate(marker.getPosition(), Float.NaN), 2);
                }
                return;
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
