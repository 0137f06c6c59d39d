// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// A Google Maps fragment that also hands out the extended map once Google Maps has given its map.
package pl.mg6.android.maps.extensions;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;

public class SupportMapFragment extends com.google.android.gms.maps.SupportMapFragment {
    private GoogleMap extendedMap;

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("MapOptions", options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMapAsync(map -> extendedMap = new GoogleMap(map));
    }

    /** The extended map, or null until Google Maps has made its map ready. */
    public GoogleMap getExtendedMap() {
        return extendedMap;
    }
}
