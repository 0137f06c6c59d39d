// Stand-in for the Google Maps add-on for Android (com.google.android.maps, the v1 maps.jar of the Google APIs
// add-on), which Maven Central does not serve.
// Moves a MapView's center and zoom.
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
        mapView.invalidate();
    }

    /** Sets the zoom level (1 to 21) and returns it. */
    public int setZoom(int zoomLevel) {
        mapView.zoom = Math.max(1, Math.min(MapView.MAX_ZOOM, zoomLevel));
        mapView.invalidate();
        return mapView.zoom;
    }

    /** Zooms in as far as the view still shows the span, given in microdegrees. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int width = Math.max(1, mapView.getWidth() > 0 ? mapView.getWidth() : 256);
        int height = Math.max(1, mapView.getHeight() > 0 ? mapView.getHeight() : 256);
        int zoom = MapView.MAX_ZOOM;
        while (zoom > 1) {
            double worldPixels = 256.0 * Math.pow(2, zoom);
            double lonPixels = Math.abs(lonSpanE6) / 1e6 / 360.0 * worldPixels;
            double latPixels = Math.abs(latSpanE6) / 1e6 / 170.0 * worldPixels;
            if (lonPixels <= width && latPixels <= height) break;
            zoom--;
        }
        setZoom(zoom);
    }
}
