// Stand-in for the Baidu map SDK (com.baidu.mapapi, native libraries, not served): the members the
// app calls. The map is a device renderer: markers are shown as their icon views in the MapView and
// a tap on one goes to the map's marker listener.
package com.baidu.mapapi.map;

import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The map: its status, overlays and listeners. A status change ends (told to the listener) on the next main-loop pass. */
public class BaiduMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().target(new LatLng(0, 0)).build();
    private float maxZoom = 21, minZoom = 4;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update.status);
    }

    /**
     * Jumps to the new status at once, just like setMapStatus, unlike the Baidu SDK, which
     * animates the change over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        move(update.status);
    }

    /**
     * Only the start and the finish are reported here, and the finish only if no later move
     * replaced the status first; the Baidu SDK also calls onMapStatusChange while the map is
     * moving.
     */
    private void move(MapStatus target) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, target.zoom));
        final MapStatus next = new MapStatus(target.target, zoom);
        status = next;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(next);
            view.post(() -> {
                if (statusChangeListener != null && status == next) statusChangeListener.onMapStatusChangeFinish(next);
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        final Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            ImageView icon = new ImageView(view.getContext());
            BitmapDescriptor descriptor = ((Marker) overlay).getIcon();
            if (descriptor != null) icon.setImageBitmap(descriptor.bitmap);
            icon.setOnClickListener(v -> {
                if (markerClickListener != null) markerClickListener.onMarkerClick((Marker) overlay);
            });
            view.addView(icon);
        }
        return overlay;
    }

    public void clear() {
        overlays.clear();
        view.removeAllViews();
    }
}
