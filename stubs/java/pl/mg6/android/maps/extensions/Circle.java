// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// A circle on the map.
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.LatLng;

public class Circle {
    final com.google.android.gms.maps.model.Circle real;
    Object data;

    Circle(com.google.android.gms.maps.model.Circle real) {
        this.real = real;
    }

    public LatLng getCenter() {
        return real.getCenter();
    }

    public void setCenter(LatLng center) {
        real.setCenter(center);
    }

    public double getRadius() {
        return real.getRadius();
    }

    public void setRadius(double radius) {
        real.setRadius(radius);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void remove() {
        real.remove();
    }
}
