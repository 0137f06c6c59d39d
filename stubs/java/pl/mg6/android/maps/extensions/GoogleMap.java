// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// Wraps a Google Maps map: markers carry app data and, with clustering set, markers of one group that fall in
// the same grid cell on screen are drawn as one cluster marker, recomputed whenever the camera comes to rest.
package pl.mg6.android.maps.extensions;

import android.graphics.Point;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final com.google.android.gms.maps.GoogleMap real;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Marker> clusters = new ArrayList<>();
    private final Map<com.google.android.gms.maps.model.Marker, Marker> byShown = new HashMap<>();
    /** Null while clustering is off. */
    private ClusteringSettings clustering;
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap(com.google.android.gms.maps.GoogleMap real) {
        this.real = real;
        real.setOnCameraIdleListener(() -> {
            recluster();
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(real.getCameraPosition());
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        recluster();
        return marker;
    }

    /** The markers the app added (clusters are not listed). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void clear() {
        real.clear();
        markers.clear();
        clusters.clear();
        byShown.clear();
    }

    public void setClustering(ClusteringSettings settings) {
        clustering = settings;
        recluster();
    }

    /** Draws each marker alone, or grouped with its neighbours of the same cluster group. */
    private void recluster() {
        for (Marker cluster : clusters) hide(cluster);
        clusters.clear();
        Map<String, List<Marker>> cells = new LinkedHashMap<>();
        Projection projection = clustering != null ? real.getProjection() : null;
        for (Marker marker : markers) {
            if (projection == null || marker.clusterGroup < 0 || marker.position == null) {
                cells.put("m" + System.identityHashCode(marker), Collections.singletonList(marker));
                continue;
            }
            Point p = projection.toScreenLocation(marker.position);
            String key = marker.clusterGroup + ":" + (int) Math.floor(p.x / clustering.clusterSize) + ":" + (int) Math.floor(p.y / clustering.clusterSize);
            List<Marker> cell = cells.get(key);
            if (cell == null) cells.put(key, cell = new ArrayList<>());
            cell.add(marker);
        }
        for (List<Marker> cell : cells.values()) {
            if (cell.size() == 1) {
                show(cell.get(0));
                continue;
            }
            double lat = 0;
            double lng = 0;
            for (Marker member : cell) {
                hide(member);
                lat += member.position.latitude;
                lng += member.position.longitude;
            }
            Marker cluster = new Marker(this, cell, new LatLng(lat / cell.size(), lng / cell.size()));
            com.google.android.gms.maps.model.MarkerOptions look = new com.google.android.gms.maps.model.MarkerOptions().position(cluster.position);
            ClusterOptions options = clustering.clusterOptionsProvider != null ? clustering.clusterOptionsProvider.getClusterOptions(cluster.getMarkers()) : null;
            if (options != null && options.icon != null) look.icon(options.icon);
            cluster.shown = real.addMarker(look);
            if (cluster.shown != null) byShown.put(cluster.shown, cluster);
            clusters.add(cluster);
        }
    }

    private void show(Marker marker) {
        if (marker.shown != null || marker.options == null) return;
        marker.options.position(marker.position);
        marker.shown = real.addMarker(marker.options.real);
        if (marker.shown != null) byShown.put(marker.shown, marker);
    }

    private void hide(Marker marker) {
        if (marker.shown == null) return;
        byShown.remove(marker.shown);
        marker.shown.remove();
        marker.shown = null;
    }

    private Marker wrap(com.google.android.gms.maps.model.Marker shown) {
        Marker marker = byShown.get(shown);
        if (marker != null && marker.options != null) marker.position = shown.getPosition();
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        real.setOnMapClickListener(listener == null ? null : listener::onMapClick);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        real.setOnMarkerClickListener(listener == null ? null : shown -> {
            Marker marker = wrap(shown);
            return marker != null && listener.onMarkerClick(marker);
        });
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        real.setOnInfoWindowClickListener(listener == null ? null : shown -> {
            Marker marker = wrap(shown);
            if (marker != null) listener.onInfoWindowClick(marker);
        });
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        real.setOnMarkerDragListener(listener == null ? null : new com.google.android.gms.maps.GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(com.google.android.gms.maps.model.Marker shown) {
                Marker marker = wrap(shown);
                if (marker != null) listener.onMarkerDragStart(marker);
            }

            @Override
            public void onMarkerDrag(com.google.android.gms.maps.model.Marker shown) {
                Marker marker = wrap(shown);
                if (marker != null) listener.onMarkerDrag(marker);
            }

            @Override
            public void onMarkerDragEnd(com.google.android.gms.maps.model.Marker shown) {
                Marker marker = wrap(shown);
                if (marker != null) listener.onMarkerDragEnd(marker);
            }
        });
    }

    /** Called when the camera comes to rest after a move. */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        real.moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        real.animateCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return real.getCameraPosition();
    }

    public float getMaxZoomLevel() {
        return real.getMaxZoomLevel();
    }

    public float getMinZoomLevel() {
        return real.getMinZoomLevel();
    }

    public int getMapType() {
        return real.getMapType();
    }

    public void setMapType(int type) {
        real.setMapType(type);
    }

    public void setTrafficEnabled(boolean enabled) {
        real.setTrafficEnabled(enabled);
    }

    @SuppressWarnings("MissingPermission")
    public void setMyLocationEnabled(boolean enabled) {
        real.setMyLocationEnabled(enabled);
    }

    public void setLocationSource(LocationSource source) {
        real.setLocationSource(source);
    }

    public UiSettings getUiSettings() {
        return real.getUiSettings();
    }
}
