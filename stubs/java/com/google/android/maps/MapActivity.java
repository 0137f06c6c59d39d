// Stand-in for the Google Maps add-on for Android (com.google.android.maps, the v1 maps.jar of the Google APIs
// add-on), which Maven Central does not serve.
// The base activity of screens that show a MapView.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
