// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// Google Maps marker options plus the data and cluster group the extensions add.
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions {
    final com.google.android.gms.maps.model.MarkerOptions real = new com.google.android.gms.maps.model.MarkerOptions();
    Object data;
    int clusterGroup = 0;

    public MarkerOptions position(LatLng position) {
        real.position(position);
        return this;
    }

    public MarkerOptions title(String title) {
        real.title(title);
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        real.snippet(snippet);
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        real.icon(icon);
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        real.anchor(u, v);
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        real.draggable(draggable);
        return this;
    }

    /** Any object the app keeps with the marker. */
    public MarkerOptions data(Object data) {
        this.data = data;
        return this;
    }

    /** Markers cluster only with markers of the same group; a negative group never clusters. */
    public MarkerOptions clusterGroup(int clusterGroup) {
        this.clusterGroup = clusterGroup;
        return this;
    }

    public LatLng getPosition() {
        return real.getPosition();
    }
}
