/*
 * Diagnostic screen that hosts a Google Maps SupportMapFragment. On each resume it logs, at error
 * level, whether the Maps app is installed and whether the fragment's map is available. onCreate
 * reuses a fragment already registered under the "map" tag, or else adds a new one. The new map is
 * centred on latitude and longitude 0,0 at zoom 16, with the compass and rotate gestures off and
 * zoom controls on.
 */
package us.mitavik.android.ui.screens.general;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;

public class SecretTestActivity extends FragmentActivity {
    private SupportMapFragment mapFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secret_test_activity);

        // Set up the map
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking the fragment up by tag first stops a second map being added when the activity is
        // recreated and the FragmentManager has restored the old one.
        mapFragment = (SupportMapFragment)fragmentManager.findFragmentByTag("map");

        if (mapFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            GoogleMapOptions options = new GoogleMapOptions()
                    .camera(CameraPosition.fromLatLngZoom(new LatLng(0,0), 16.0f))
                    .compassEnabled(false)
                    .zoomControlsEnabled(true)
                    .rotateGesturesEnabled(false);
            mapFragment = SupportMapFragment.newInstance(options);
            // The tag "map" given here is what the lookup above finds on later creations.
            fragmentTransaction.add(R.id.secret_test_activity_container_linearlayout, mapFragment, "map");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGoogleMapsInstalled())
            L.err("Google Maps IS installed.");
        else
            L.err("Google Maps ISN'T installed.");

        // Only logs whether getMap returned a map; nothing else on the screen depends on the
        // result.
        if (mapFragment.getMap() == null) {
            L.err("The map is null mate!");
        } else {
            L.err("The map is good.");
        }
    }

    public boolean isGoogleMapsInstalled() {
        try {
            // Looks the package up by name with no extra flags; if it is not installed,
            // PackageManager throws NameNotFoundException, which maps to false.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
