// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// A marker the app added, or a cluster of such markers drawn as one.
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Marker {
    final GoogleMap map;
    /** The Google Maps marker drawn for this marker, or null while it is hidden inside a cluster. */
    com.google.android.gms.maps.model.Marker shown;
    final List<Marker> members;
    LatLng position;
    Object data;
    final int clusterGroup;
    final MarkerOptions options;

    Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
        this.data = options.data;
        this.clusterGroup = options.clusterGroup;
        this.members = null;
    }

    Marker(GoogleMap map, List<Marker> members, LatLng position) {
        this.map = map;
        this.options = null;
        this.position = position;
        this.clusterGroup = members.get(0).clusterGroup;
        this.members = new ArrayList<>(members);
    }

    /** The markers in this cluster, or null for a marker the app added. */
    public List<Marker> getMarkers() {
        return members == null ? null : Collections.unmodifiableList(members);
    }

    public Object getData() {
        return data;
    }

    public LatLng getPosition() {
        return shown != null ? shown.getPosition() : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (options != null) options.position(position);
        if (shown != null) shown.setPosition(position);
    }

    public boolean isInfoWindowShown() {
        return shown != null && shown.isInfoWindowShown();
    }

    public void showInfoWindow() {
        if (shown != null) shown.showInfoWindow();
    }

}
