// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// A circle on the map (the screens only hold one).
package pl.mg6.android.maps.extensions;

public class Circle {
}
