// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// The look of one cluster marker.
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class ClusterOptions {
    BitmapDescriptor icon;

    public ClusterOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
