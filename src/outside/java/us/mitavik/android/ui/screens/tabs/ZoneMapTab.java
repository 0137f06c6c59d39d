/*
 * Shows parking zones as clustered pins on a Google map, lets the user search for a place, select
 * a zone, and then park there or start navigation to it. onCreateView wires the views to handlers.
 * onResume swaps in a fresh map fragment and posts the setup that centres the camera, attaches the
 * location source and loads pins. onPause stops the timer and removes the fragment. A two-second
 * timer compares the visible area with the area last loaded and requests pins again when the view
 * leaves it or pans past 50 m. All screen state sits in one ZoneMapTabInstanceState object that
 * updateControls and updateMap read after every change.
 */
package us.mitavik.android.ui.screens.tabs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;
import com.littlefluffytoys.littlefluffylocationlibrary.LocationInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cytenix.parkmobilev2.R;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.mg6.android.maps.extensions.Circle;
import pl.mg6.android.maps.extensions.ClusterOptions;
import pl.mg6.android.maps.extensions.ClusterOptionsProvider;
import pl.mg6.android.maps.extensions.ClusteringSettings;
import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.Marker;
import pl.mg6.android.maps.extensions.MarkerOptions;
import pl.mg6.android.maps.extensions.SupportMapFragment;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.CurrentLocationProvider;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.TwoStateButton;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseTab;
import us.mitavik.android.ui.screens.general.VehicleLocationSelectionActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.search.zones.GetLocationMapperSearchConversation;
import us.mitavik.api.rest.data.LocationMapperResult;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Keeps view references and live map objects for the current view; the choices that outlast a view
 * rebuild are kept in data.
 */
public class ZoneMapTab extends BaseTab {

    /**
     * Set only inside the runnable that onResume posts, so it is null until then; onPause and
     * onScrollTimerTick both check it before use.
     */
    private GoogleMap map = null;
    private SupportMapFragment mapFragment = null;

    private RelativeLayout mapContainer = null;
    private RelativeLayout searchButtonContainerRelativeLayout = null;
    private LinearLayout searchButtonExpandedContainerLinearLayout = null;
    private LinearLayout settingsButtonContainerLinearLayout = null;
    private LinearLayout locationButtonContainerLinearLayout = null;
    private LinearLayout popupContainerLinearLayout = null;
    private LinearLayout zoneButtonsContainerLinearLayout = null;
    private Button parkButton =null;
    private Button navigateButton =null;
    private TwoStateButton standardMapTypeButton = null;
    private TwoStateButton hybridMapTypeButton = null;
    private TwoStateButton satelliteMapTypeButton = null;
    private EditText searchBarEditText = null;

    private Marker locationMarker = null;
    private Circle locationCircle = null;

    /**
     * Metres. Serves as the camera movement between two ticks that forces a pin reload, and also
     * as the distance under which two entries with the same zone code are merged.
     */
    private static final int SCAN_FOR_REFRESH_NEEDED_MINIMUM_REFRESH_DISTANCE = 50;
    /**
     * Milliseconds between runs of onScrollTimerTick.
     */
    private static final  int SCAN_FOR_REFRESH_NEEDED_TIMER_INTERVAL = 2000;
    /**
     * Camera target seen on the previous timer tick, or null before the first tick.
     */
    private Location prevLocation = null;
    /**
     * Area covered by the last pin request that was sent; a reload is considered only when the
     * current view no longer fits inside it.
     */
    private BoundingCircle previousCircle = null;

    /**
     * Same object as instanceState, held under its concrete type so the fields can be read without
     * casts.
     */
    private ZoneMapTabInstanceState data = null;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read back after super has run, so data and instanceState refer to the same object from
        // here on.
        data = (ZoneMapTabInstanceState)instanceState;

        // Built for the tag no_maps_error_dialog, which every map error dialog in onResume uses;
        // its button switches to tab 0 and dismisses the dialog.
        new BaseDialog.OnButtonListener(getTabContainer(),"no_maps_error_dialog"){

            @Override
            public void onButton(Enum button) {
                ZoneMapTab.this.getTabContainer().switchTab(0);
                getDialog().dismiss();
            }
        };

        // Brings the search bar, settings popup, zone buttons and map type buttons in line with
        // data before the tab is shown.
        updateControls();

        ((MainTabContainer)getTabContainer()).showActiveSessionCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // A new state object is made for each view and handed to the base class, which passes it
        // back in onActivityCreated.
        data = new ZoneMapTabInstanceState();
        instanceState = data;

        ViewGroup view =
                (ViewGroup)inflater.inflate(R.layout.tab_zone_map,
                        container,
                        false);

        mapContainer =
                (RelativeLayout)view.findViewById(R.id.tab_zone_map_map_container_relativelayout);
        searchButtonContainerRelativeLayout =
                (RelativeLayout)view.findViewById(R.id.tab_zone_map_search_container_relativelayout);
        searchButtonExpandedContainerLinearLayout =
                (LinearLayout)view.findViewById(R.id.tab_zone_map_search_expanded_container_linearlayout);
        settingsButtonContainerLinearLayout =
                (LinearLayout)view.findViewById(R.id.tab_zone_map_settings_button_container_linearlayout);
        locationButtonContainerLinearLayout =
                (LinearLayout)view.findViewById(R.id.tab_zone_map_location_button_container_linearlayout);
        popupContainerLinearLayout =
                (LinearLayout)view.findViewById(R.id.tab_zone_map_settings_popup_container_linearlayout);
        zoneButtonsContainerLinearLayout =
                (LinearLayout)view.findViewById(R.id.tab_zone_map_zone_buttons_container_linearlayout);
        standardMapTypeButton =
                (TwoStateButton)view.findViewById(R.id.tab_zone_map_popup_map_type_standard_button);
        hybridMapTypeButton =
                (TwoStateButton)view.findViewById(R.id.tab_zone_map_popup_map_type_hybrid_button);
        satelliteMapTypeButton =
                (TwoStateButton)view.findViewById(R.id.tab_zone_map_popup_map_type_satellite_button);
        parkButton =
                (Button) view.findViewById(R.id.tab_zone_map_zone_park_button);
        navigateButton =
                (Button) view.findViewById(R.id.tab_zone_map_zone_navigate_button);
        searchBarEditText =
                (EditText)view.findViewById(R.id.tab_zone_map_search_entry_edittext);

        // Each control forwards to one handler method; the handlers change data and then call
        // updateControls or updateMap.
        navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateButtonPressed();
            }
        });

        parkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onParkButtonPressed();
            }
        });

        standardMapTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMapTypeButtonPressed(standardMapTypeButton);
            }
        });

        hybridMapTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMapTypeButtonPressed(hybridMapTypeButton);
            }
        });

        satelliteMapTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMapTypeButtonPressed(satelliteMapTypeButton);
            }
        });

        // The collapsed search button opens the bar, and tapping the expanded container closes it
        // again.
        searchButtonContainerRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchButtonPressed();
            }
        });
        searchButtonExpandedContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchExpandedButtonPressed();
            }
        });
        settingsButtonContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettingsButtonPressed();
            }
        });
        // The location button puts the camera back on the user and turns tracking on.
        locationButtonContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocationButtonPressed();
            }
        });

        searchBarEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the event; any other action id returns false, so the
                // editor falls back to its default handling.
                boolean toReturn = false;

                //3 == SEARCH action
                if(actionId == 3)
                {
                    onSearch();
                    toReturn = true;
                }

                return toReturn;
            }
        });

        // Tapping anywhere on the open settings popup closes it.
        popupContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupContainerPressed();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A parking session still open from an earlier park flow is aborted whenever the map tab
        // comes back to the front.
        if(getTabContainer().getSession(ParkingSession.class) != null)
            getTabContainer().abortSession(ParkingSession.class);

        L.spam("ZoneMapTab.onResume called.");

		/*
         * A little dirty trick-handy to do a full map re-initialization.
		 */

        FragmentManager fm = getTabContainer().getSupportFragmentManager();
        // A map fragment left under the tag map by an earlier resume is removed first, so the
        // container holds at most the one fragment added below.
        mapFragment = (SupportMapFragment)fm.findFragmentByTag("map");
        if(mapFragment != null)
        {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(mapFragment);
            ft.commit();
        }

        // Cleared so that updateMap repeats its first-time setup on the new map: camera move,
        // location source, clustering and listeners.
        data.mapInitialized = false;

        FragmentTransaction ft = fm.beginTransaction();

        // The camera starts on the stored user position at zoom 15, using the saved map type, with
        // the compass, zoom buttons and rotate gestures turned off.
        GoogleMapOptions options = new GoogleMapOptions()
                .mapType(data.mapType)
                .camera(CameraPosition.fromLatLngZoom(new LatLng(data.userLatitude,data.userLongitude),15))
                .compassEnabled(false)
                .zoomControlsEnabled(false)
                .rotateGesturesEnabled(false);

        mapFragment = SupportMapFragment.newInstance(options);
        ft.add(R.id.tab_zone_map_map_container_relativelayout,mapFragment,"map");
        ft.commit();

        //Check whether Google Maps is installed...
        if(!UITools.isGoogleMapsInstalled(getTabContainer()))
        {
            // Posted to the main thread's queue, so the dialog appears only after onResume has
            // returned.
            new Handler().post(new Runnable(){
                @Override
                public void run() {
                    OKDialog.show(getTabContainer(),
                            "no_maps_error_dialog",
                            getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_title),
                            getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_message));
                    L.err("Google Maps ISN'T installed.");
                }
            });
        }
        else
        {
			/*
			 * Map should be available!  Grab the map object and set it up.
			 */
            new Handler().post(new Runnable(){
                @Override
                public void run() {

                    // Runs after onResume has returned. If the fragment still has no map at this
                    // point, only the generic error dialog is shown and no timer or listener is
                    // set up.
                    map = mapFragment.getExtendedMap();

                    if(map == null)
                    {
                        OKDialog.show(getTabContainer(),
                                "no_maps_error_dialog",
                                getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_title),
                                getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_generic_message));
                        L.err("The map is null mate!");
                    }
                    else
                    {
                        // Starts the refresh loop. Each tick posts the next one, and onPause
                        // clears the handler to end the loop.
                        timerHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                onScrollTimerTick();
                            }
                        },SCAN_FOR_REFRESH_NEEDED_TIMER_INTERVAL);

                        // A tap on empty map clears the selected zone, closes the settings popup
                        // if it is open, and hides the park and navigate buttons.
                        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                data.selectedZone = null;
                                onMapTapClosePopup();
                                updateControls();
                            }
                        });

                        // Tapping a pin's info window selects that pin's zone; handlePins attaches
                        // the zone to each marker as its data when it adds the pin.
                        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                L.spam("Marker pressed!!!!");
                                data.selectedZone = (LocationMapperResult.Zone)marker.getData();
                                updateControls();
                            }
                        });
                        try
                        {
                            // Needs to call MapsInitializer before doing any CameraUpdateFactory calls
                            MapsInitializer.initialize(getTabContainer());


                            //Set up the map in a way that we can use it.
                            Location l = UITools.getLastKnownLocation(getTabContainer());

                            // Coordinates are narrowed to float to fit the state fields. With no
                            // last fix, both are set to 0, the pair that updateMap treats as
                            // unknown and replaces with the central US location at zoom 3.
                            if(l != null) {
                                data.userLatitude = (float)l.getLatitude();
                                data.userLongitude = (float)l.getLongitude();
                                data.userLocationAccuracy = l.getAccuracy();
                            } else {
                                /*
                                 * Couldn't get location, so zoom to center of US.
                                 */
                                data.userLatitude = 0;
                                data.userLongitude = 0;
                                data.userLocationAccuracy = 0;
                            }

                            // mapInitialized was cleared above, so this call runs the full setup;
                            // it can also replace an unknown position, which loadPins then uses.
                            updateMap();

                            // Passes firstLoad true, so a failed request shows an error dialog;
                            // reloads from the timer pass false and fail without a dialog.
                            loadPins(data.userLatitude,data.userLongitude,getMapRadiusInMeters(), true);
                        }
                        catch(Exception e)
                        {
                            // Any exception during setup, including one from MapsInitializer, ends
                            // in the generic error dialog as long as the tab container is still
                            // available.
                            L.err("Failed to initialize map due to: "+e.getMessage());
                            if(getTabContainer() != null)
                            {
                                OKDialog.show(getTabContainer(),
                                        "no_maps_error_dialog",
                                        getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_title),
                                        getStringSafe(R.string.tab_zone_map_no_maps_error_dialog_generic_message));
                            }
                        }
                    }
                }
            });
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        L.spam("ZoneMapTab.onPause called.");

		/*
		 * A little dirty trick-handy to do a full map re-initialization.
		 * 
		 * Also, handy for cleaning UP the map so that the tab onResume doesn't break all the
		 * blasted time...
		 */

		timerHandler.removeCallbacksAndMessages(null);

        // The map's location layer is switched off before the fragment goes; the timer was cleared
        // just above, so no tick touches the map while paused.
        if(map != null)
        {
            map.setMyLocationEnabled(false);
        }

        // The fragment is removed on every pause and rebuilt on every resume, so each resume
        // begins with a fresh map.
        FragmentManager fm = getTabContainer().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(mapFragment);
        ft.commit();
    }

    /**
     * Derives all control visibility and the checked map type button from data. Callers change
     * data first and then call this.
     */
    public void updateControls()
    {
        //Changing search bar visibility...
        if(data.searchBarVisible)
        {
            show(searchButtonExpandedContainerLinearLayout);
            hide(searchButtonContainerRelativeLayout);
        }
        else
        {
            show(searchButtonContainerRelativeLayout);
            hide(searchButtonExpandedContainerLinearLayout);
        }

        //Changing map settings popup visibility...
        if(data.mapPopupVisible)
        {
            // While the settings popup is open, the location and settings buttons are hidden; when
            // it closes, they return and the popup is hidden.
            hide(locationButtonContainerLinearLayout);
            hide(settingsButtonContainerLinearLayout);
            show(popupContainerLinearLayout);
        }
        else
        {
            show(locationButtonContainerLinearLayout);
            show(settingsButtonContainerLinearLayout);
            hide(popupContainerLinearLayout);
        }

        //Selected Zone changed? Alter the zone-buttons visibility...
        if(data.selectedZone != null)
        {
            show(zoneButtonsContainerLinearLayout);
        }
        else
        {
            hide(zoneButtonsContainerLinearLayout);
        }

        // All three are cleared first, so exactly one stays checked when mapType matches one of
        // them, and none when it matches none of them.
        standardMapTypeButton.setChecked(false);
        satelliteMapTypeButton.setChecked(false);
        hybridMapTypeButton.setChecked(false);

        if(data.mapType == GoogleMap.MAP_TYPE_NORMAL)
            standardMapTypeButton.setChecked(true);

        if(data.mapType == GoogleMap.MAP_TYPE_SATELLITE)
            satelliteMapTypeButton.setChecked(true);

        if(data.mapType == GoogleMap.MAP_TYPE_HYBRID)
            hybridMapTypeButton.setChecked(true);

    }
    /**
     * Two modes chosen by data.mapInitialized. The first call after onResume centres the camera
     * and installs the location source, clustering and camera listener. Later calls only pan to
     * the user while tracking is on. Both modes then rebind the marker click listener and apply a
     * changed map type. map must already be set.
     */
    public void updateMap()
    {

        if(!data.mapInitialized) {
            /*
             * Map hasn't been initialized yet... this is the first time this runs.  In case we haven't got coordinates for the
             * user, this can fall back on a default location.
             */

            data.mapInitialized = true;

            // Exactly 0 for both is the unknown marker that onResume sets when no last fix exists.
            boolean unknownStartingLocation =
                    (data.userLatitude == 0) && (data.userLongitude == 0);

            /*
             * If we don't have Lat/Lng coordinates for the user, just get the central US coordinates
             */
            if(unknownStartingLocation)
            {
                Location l = UITools.getCenterUSLocation();
                data.userLatitude = (float)l.getLatitude();
                data.userLongitude = (float)l.getLongitude();
            }

            L.spam("Performing first-time map pan/zoom to " + data.userLatitude + ", " + data.userLongitude);

            /*
             * Pan/Zoom map to the user's lat/lng.
             */
            nextCameraChangeProgrammatic = true;
            // The flag set just above lets the camera listener treat the next camera change as
            // programmatic, so that change does not switch tracking off.
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(data.userLatitude, data.userLongitude)));

            // With an unknown start, the map shows a wide view at zoom 3 around the fallback
            // point; with a known position, it zooms to 16 on the user.
            if(unknownStartingLocation)
                map.moveCamera(CameraUpdateFactory.zoomTo(3));
            else
                map.moveCamera(CameraUpdateFactory.zoomTo(MAP_LOCATION_ZOOM_AMOUNT));

            /*
             * Set up the location provider
             */
            CurrentLocationProvider locationProvider = new CurrentLocationProvider(getTabContainer())
            {
                // Each fix from the provider is stored in data and fed back through updateMap;
                // after setup, that call only pans while tracking is on.
                @Override
                public void onLocationChanged(Location location) {

                    super.onLocationChanged(location);

                    data.userLatitude = (float)location.getLatitude();
                    data.userLongitude = (float)location.getLongitude();
                    data.userLocationAccuracy = location.getAccuracy();

                    L.spam("LocationProvider update received... calling updateMap.");
                    updateMap();
                }
            };

                /*
                 * Use the location provider as the map's source for the user's location.
                 */
            map.setLocationSource(locationProvider);

            // Nearby pins collapse into a single cluster marker with the multiple-pin drawable, no
            // matter which pins it contains; 40 is the cluster size handed to the extensions
            // library.
            ClusteringSettings clusterSettings = new ClusteringSettings().clusterOptionsProvider(new ClusterOptionsProvider() {
                @Override
                public ClusterOptions getClusterOptions(List<Marker> markers) {
                    BitmapDescriptor descriptor =
                            BitmapDescriptorFactory.fromResource(R.drawable.map_multiple_pin);
                    return new ClusterOptions().icon(descriptor);
                }
            }).clusterSize(40);
            map.setClustering(clusterSettings);

            /*
             * Detect when the map camera changes.  If it wasn't DONE programmatically, stop tracking the user's location.
             */
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Only the first camera change after a move made in code is skipped. Any other
                    // change is taken as the user moving the map and turns tracking off until the
                    // location button turns it back on.
                    if(nextCameraChangeProgrammatic)
                    {
                        nextCameraChangeProgrammatic = false;
                    }
                    else
                    {
                        //Check to see if we should stop tracking location...
                        if(data.trackingLocation)
                        {
                            L.spam("User detached map camera from self.  No longer tracking user's position!");
                            data.trackingLocation = false;
                        }
                    }
                }
            });

            /*
             * Enable basic features of the map.
             */
            map.setMyLocationEnabled(true);
            // The map's own my-location button stays hidden; the tab's location button takes its
            // place.
            map.getUiSettings().setMyLocationButtonEnabled(false);

        }
        else
        {
            /*
             * Map has already been iniitalized!  Just pan to the current location if it needs to track the user.
             */

            if(data.trackingLocation)
            {
                L.spam("Moving map camera to match user's new location: " + data.userLatitude + ", " + data.userLongitude);
                // Only the target changes, so the current zoom is kept while the camera follows
                // the user.
                nextCameraChangeProgrammatic = true;
                map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(data.userLatitude, data.userLongitude)));
            }
            else
            {
                L.spam("New location update given, but not tracking the user's position, so not doing anything.");
            }
        }

        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean toReturn = false;

                /*
                 * Perform a nested zoom-in?
                 */
                if(marker.getMarkers() != null)
                {
                    // A cluster holding more than one pin is zoomed into and returns true, which
                    // consumes the tap so no info window opens. A single pin returns false and
                    // keeps the default tap behaviour.
                    if(marker.getMarkers().size() > 1)
                    {
                        L.spam("What's at this marker?");
                        for(Marker m : marker.getMarkers())
                        {
                            L.spam(Pancake.make(JsonSerializer.class).serialize(m.getData()));
                        }

                        // Zooms in two levels on the cluster, but never past the map's maximum.
                        // For example, at zoom 17 with a maximum of 18 the target is 18, not 19.
                        float startingZoom = map.getCameraPosition().zoom;
                        float nextZoom = startingZoom + 2.0f;
                        if(nextZoom > map.getMaxZoomLevel())
                            nextZoom = map.getMaxZoomLevel();
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),nextZoom));
                        toReturn = true;
                    }
                }

                return toReturn;
            }
        });

		/*
		 * Map type might have changed... (standard/hybrid/satellite)
		 */
        if(map.getMapType() != data.mapType)
        {
            // Applied only when the map's type differs from the saved one. Traffic is shown in
            // hybrid mode only, and standard or satellite turn it off.
            map.setMapType(data.mapType);
            if(data.mapType == GoogleMap.MAP_TYPE_HYBRID)
                map.setTrafficEnabled(true);
            else
                map.setTrafficEnabled(false);
        }
    }

    private void onLocationUpdate(LocationInfo location)
    {
        if(location.anyLocationDataReceived())
        {
            L.warn("Location received: " + location.lastLat + ", " + location.lastLong);
            data.userLatitude = location.lastLat;
            data.userLongitude = location.lastLong;
            data.userLocationAccuracy = location.lastAccuracy;
            updateMap();
        }
    }

    /**
     * Allows one pin request at a time; both onSuccess and onFailure clear it.
     */
    private boolean alreadyLoadingPins = false;

    /**
     * Requests the zones around a point. The response replaces displayZones completely, then the
     * zones are merged and redrawn. A call made while a request is still pending is dropped, not
     * queued.
     */
    private void loadPins(final float latitude, final float longitude, final float mapRadiusInMeters, final boolean firstLoad)
    {
        /*
         * Skip this request if pins are already being loaded.
         */

        if(!alreadyLoadingPins)
        {
            alreadyLoadingPins = true;
            AndroidRestHandler<GetLocationMapperSearchConversation> handler = new AndroidRestHandler<GetLocationMapperSearchConversation>(){

                @Override
                public void onSuccess() {
                    // The old list is cleared first, so zones outside the new search area drop off
                    // the map when handlePins redraws.
                    data.displayZones.clear();
                    data.displayZones.addAll(Arrays.asList(getConversation().getResult().getZones()));
                    mergeDisplayZones();
                    handlePins();

                    alreadyLoadingPins = false;
                }

                @Override
                public void onFailure() {
                    alreadyLoadingPins = false;
                    if(firstLoad)
                    {
                        OKDialog.show(getTabContainer(),
                                "failed_to_load_pins",
                                getStringSafe(R.string.tab_zone_map_failed_to_load_pins_dialog_title),
                                getStringSafe(R.string.tab_zone_map_failed_to_load_pins_dialog_message));
                    }
                }
            };
            GetLocationMapperSearchConversation conversation = new GetLocationMapperSearchConversation();
            conversation.setLatitude(latitude);
            conversation.setLongitude(longitude);
            // Metres to miles, capped at 100. For example, 76,400 m is about 47.5 miles and is
            // sent as is, while 300,000 m is about 186 miles and is sent as 100.
            float radiusInMiles = (mapRadiusInMeters * 0.000621371f);
            conversation.setRadius((radiusInMiles>100.0f)?(100.0f):(radiusInMiles));

            // Passes the NeverShow loading mode, where the park request uses AlwaysShow.
            apiCall(conversation,handler, AndroidRestCommunicator.LoadingModes.NeverShow);
        }
    }

    /**
     * Zoom used on first setup when the user's position is known.
     */
    private static final float MAP_LOCATION_ZOOM_AMOUNT = 16;

    /**
     * One handler for every tick, so removeCallbacksAndMessages in onPause cancels whichever tick
     * is pending.
     */
    private Handler timerHandler = new Handler();

    /**
     * Decides whether the visible area needs a new pin load, then schedules itself again. A reload
     * is needed when the current view circle is not inside the last loaded one, or when the view
     * is no smaller than before and the camera target moved more than 50 m since the previous
     * tick.
     */
    public void onScrollTimerTick() {

        L.spam("Scan for Refresh timer is ticking: " + (new Date().getTime())%100);

        if(map != null)
        {
            LatLng pos = map.getCameraPosition().target;

            Location curLocation = new Location("Whatever");
            curLocation.setLatitude(pos.latitude);
            curLocation.setLongitude(pos.longitude);

            /*
             * Calculate bounding circle for the CURRENT zoom settings of this map.
             * If it isn't entirely COVERED by the last bounding circle, then update the map:
             */

            BoundingCircle curCircle = new BoundingCircle();
            curCircle.loadFromMap();
            // On the first tick the current circle becomes the baseline and prevLocation is still
            // null, so nothing loads until a later tick sees a change.
            if(previousCircle == null)
            {
                previousCircle = curCircle;
            }

            if(prevLocation != null)
            {
                // Example: previous radius 5,000 m, current radius 5,000 m, centres 300 m apart.
                // Since 5,000 + 300 > 5,000, the view is not contained and a reload fires. After
                // zooming in to a radius of 2,000 m with centres 300 m apart, the view is
                // contained and smaller, so nothing happens.
                if(!previousCircle.fullyContains(curCircle) ||
                        (previousCircle.radius <= curCircle.radius &&
                                prevLocation.distanceTo(curLocation) > SCAN_FOR_REFRESH_NEEDED_MINIMUM_REFRESH_DISTANCE))
                {
                    L.spam("Scan for Refresh: Refresh needed!");
                    // previousCircle moves forward only when a request is actually sent, so a
                    // change seen while a load is pending is tested again on later ticks.
                    if(!alreadyLoadingPins)
                    {
                        loadPins((float)pos.latitude,(float)pos.longitude,getMapRadiusInMeters(), false);
                        previousCircle = curCircle;
                    }
                }
            }


            // Updated on every tick, so the 50 m test measures movement over one interval, not
            // movement since the last load.
            prevLocation = curLocation;
        }

        // Reposted even while map is null, so polling continues until onPause clears the handler.
        timerHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onScrollTimerTick();
            }
        },SCAN_FOR_REFRESH_NEEDED_TIMER_INTERVAL);
    }

    /**
     * A ground circle given by centre coordinates and a radius in metres, standing for the area
     * the map currently shows.
     */
    private class BoundingCircle
    {
        /**
         * The other circle counts as inside when the distance between centres plus its radius does
         * not exceed this circle's radius. Touching the edge from inside still counts.
         */
        public boolean fullyContains(BoundingCircle circle)
        {
            boolean toReturn = true;


            Location thisLocation = new Location("A");
            thisLocation.setLatitude(latitude);
            thisLocation.setLongitude(longitude);

            Location otherLocation = new Location("B");
            otherLocation.setLatitude(circle.latitude);
            otherLocation.setLongitude(circle.longitude);

            float dist = thisLocation.distanceTo(otherLocation);

            if((circle.radius+dist) > radius)
                toReturn = false;

            return toReturn;
        }

        public float latitude;
        public float longitude;
        public float radius;

        /**
         * Takes the camera target and the current view radius. The cap puts circles on the same
         * 100-mile limit that loadPins sends, since 160,934.45 m is about 100 miles.
         */
        public void loadFromMap()
        {
            latitude = (float)map.getCameraPosition().target.latitude;
            longitude = (float)map.getCameraPosition().target.longitude;
            radius = getMapRadiusInMeters();
            // Cap at roughly 100 miles
            if((radius * 0.000621371f) > 100.0f)
                radius = 160934.45f;
        }

    }
    /**
     * Half the longer side of the map view in pixels, converted to metres at the current zoom
     * using the equator scale at every latitude, with a floor of 100 m. The fragment's view must
     * already be measured and map must be set.
     */
    private float getMapRadiusInMeters()
    {
        float toReturn = 100.0f;

        float viewSize = mapFragment.getView().getMeasuredHeight();
        if(mapFragment.getView().getMeasuredWidth() > viewSize)
            viewSize = mapFragment.getView().getMeasuredWidth();

        float equatorLength = 40075016f;
        // At zoom 0 the world is 256 px wide, so 40,075,016 / 256 ≈ 156,543 m per
        // pixel at the equator. Each zoom level halves that.
        float metersPerPx = equatorLength / 256.0f;
        float zoomAmount = (float) Math.pow(2, map.getCameraPosition().zoom);
        // For example, at zoom 10: 156,543 / 1024 ≈ 152.9 m/px. A 1000 px view then
        // gives a radius of about 76,400 m.
        metersPerPx /= zoomAmount;

        L.spam("getMapRadiusInMeters: "+((viewSize*(metersPerPx))/2.0f));

        // Example: at zoom 20 with a 1000 px view, 156,543 / 1,048,576 is about 0.149 m/px, giving
        // about 75 m, so the 100 m floor is returned.
        if((viewSize*(metersPerPx))/2.0f < 100.0f)
            toReturn = 100.0f;
        else
            toReturn = (viewSize*(metersPerPx))/2.0f;
        return toReturn;
    }

    /**
     * Redraws every pin from displayZones. Before clearing, it notes the internal code of any pin
     * whose info window is open, then opens the window again on the new pin with that code, so a
     * reload does not close what the user was reading.
     */
    private void handlePins()
    {
        // Marker value kept when no info window is open.
        String internalZoneCodeShown = "NOTHING";

        for(Marker m : map.getMarkers())
        {
            if(m.isInfoWindowShown())
            {
                internalZoneCodeShown =  ((LocationMapperResult.Zone)m.getData()).getInternalZoneCode();
                break;
            }
        }

        map.clear();
        System.gc();

        for(LocationMapperResult.Zone z : data.displayZones)
        {

            // Zones without zone info have no position and get no pin; on the loadPins path,
            // mergeDisplayZones has already removed them.
            if(z.getZoneInfo() != null)
            {
                Marker m = null;

                // Type id 0 uses the plain zone drawable and any other type id uses the garage
                // drawable. Both use cluster group 0, so the two kinds cluster together.
                if(z.getTypeId() == 0)
                {
                    m = map.addMarker(new MarkerOptions()
                            .clusterGroup(0)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_zone))
                            .title(z.getLocationName())
                            .snippet(getStringSafe(R.string.tab_zone_map_pin_snippet_zone_prefix) + z.getSignageCode() + getStringSafe(R.string.tab_zone_map_pin_snippet_in) + z.getLocationName() + getStringSafe(R.string.tab_zone_map_pin_snippet_suffix))
                            .position(new LatLng(z.getZoneInfo().getLatitude(),z.getZoneInfo().getLongitude()))
                            .data(z));
                }
                else
                {
                    m = map.addMarker(new MarkerOptions()
                            .clusterGroup(0)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_garage_zone))
                            .title(z.getLocationName())
                            .snippet(getStringSafe(R.string.tab_zone_map_pin_snippet_zone_prefix) + z.getSignageCode() + getStringSafe(R.string.tab_zone_map_pin_snippet_in) + z.getLocationName() + getStringSafe(R.string.tab_zone_map_pin_snippet_suffix))
                            .position(new LatLng(z.getZoneInfo().getLatitude(),z.getZoneInfo().getLongitude()))
                            .data(z));
                }

                // Matching ignores case, the same as the comparison used when zones are merged.
                if (z.getInternalZoneCode().equalsIgnoreCase(internalZoneCodeShown))
                    m.showInfoWindow();
            }

        }
    }

    /**
     * Drops zones without a position and sorts the rest by internal zone code. Within each run of
     * equal codes, it folds any entry less than 50 m from the run's first zone into that zone,
     * moving the kept zone to the midpoint each time.
     */
    private void mergeDisplayZones()
    {
        /*
         * Cycle through display zones and merge them by some distance value so that we don't have the awkward looking double & triple pins!
         */

        //Remove Zones that have null Zone info entries (this information is mainly LatLng);
        for(int i=0;i<data.displayZones.size();i++)
        {
            LocationMapperResult.Zone z = data.displayZones.get(i);
            if(z.getZoneInfo() == null)
            {
                // i steps back after each removal, so the element that slides into slot i is
                // checked as well.
                data.displayZones.remove(i);
                i--;
            }
        }

        //Sort by the internal zone code.
        Collections.sort(data.displayZones,new Comparator<LocationMapperResult.Zone>(){

            @Override
            public int compare(LocationMapperResult.Zone lhs,
                               LocationMapperResult.Zone rhs) {

                // Sorting puts entries with the same internal code next to each other, which the
                // run scan below depends on.
                return lhs.getInternalZoneCode().compareTo(rhs.getInternalZoneCode());
            }});

        //Loop through, look for duplicates that are too close, and merge them.
        int j;
        // When the inner loop ends, i + j is the first index past the run, so i += j jumps to the
        // next code. Entries in the run that were too far to merge stay as separate pins and are
        // not compared with each other.
        for(int i=0;i<data.displayZones.size();i+=j)
        {
            /*
             * Loop through the following nodes to find matching internal codes (lat/lng exists VERIFIED earlier)
             */
            for(j=1; ((i+j)<data.displayZones.size()) && data.displayZones.get(i).getInternalZoneCode().equalsIgnoreCase(data.displayZones.get(i+j).getInternalZoneCode());j++)
            {
                LocationMapperResult.Zone zone1 = data.displayZones.get(i);
                LocationMapperResult.Zone zone2 = data.displayZones.get(i+j);

                Location location1 = new Location("ZoneA");
                location1.setLatitude(zone1.getZoneInfo().getLatitude());
                location1.setLongitude(zone1.getZoneInfo().getLongitude());

                Location location2 = new Location("ZoneB");
                location2.setLatitude(zone2.getZoneInfo().getLatitude());
                location2.setLongitude(zone2.getZoneInfo().getLongitude());

                // Example: two entries for one code 30 m apart merge at the average of their
                // coordinates. A third entry 40 m from that new midpoint then merges too and is
                // averaged again. An entry 80 m away stays as its own pin.
                if(location1.distanceTo(location2) < SCAN_FOR_REFRESH_NEEDED_MINIMUM_REFRESH_DISTANCE)
                {
                    /*
                     * Merge!  Take zone2 away, merge its information with zone1
                     */
                    data.displayZones.remove(i+j);

                    // zone1's zone info is changed in place, and later comparisons in this run use
                    // the moved position.
                    zone1.getZoneInfo().setLatitude((zone1.getZoneInfo().getLatitude()+zone2.getZoneInfo().getLatitude())/2.0);
                    zone1.getZoneInfo().setLongitude((zone1.getZoneInfo().getLongitude()+zone2.getZoneInfo().getLongitude())/2.0);

                    // Stepped back because the next entry slid into i + j after the removal.
                    j--;
                }
            }
        }
    }


    /*
     * User interactions...
     */
    public void onSearchButtonPressed()
    {
        // Opens the bar, then focuses the field and shows the keyboard, so the user can start
        // typing straight away.
        data.searchBarVisible = true;
        updateControls();
        searchBarEditText.requestFocus();
        UITools.showKeyboard(getTabContainer(),searchBarEditText);
    }
    public void onSearchExpandedButtonPressed()
    {
        data.searchBarVisible = false;
        updateControls();
    }

    //Search String indicated
    public void onSearch()
    {
        // The keyboard is hidden now and again on the next pass of the main thread queue.
        UITools.hideKeyboard(getTabContainer());

        new Handler().post(new Runnable(){

            @Override
            public void run() {
                UITools.hideKeyboard(getTabContainer());
            }
        });

        //Do an async task for geocoding by address/region/keyword...
        AsyncTask<String,Void,SearchResult> searchTask =
                new AsyncTask<String, Void, SearchResult>()
                {

                    // Geocoding runs on the AsyncTask worker thread, and the result goes to
                    // onPostExecute on the main thread, where the camera is moved.
                    @Override
                    protected SearchResult doInBackground(String... params) {
                        // success starts out true, and each failure path below clears it.
                        SearchResult toReturn = new SearchResult(ZoneMapTab.this);

                        try
                        {
                            Geocoder geocoder = new Geocoder(getTabContainer(),Locale.getDefault());
                            // Asks for at most one match. With no match, the search counts as
                            // failed.
                            List<Address> results = geocoder.getFromLocationName(params[0], 1);
                            if(results.size() > 0)
                            {
                                toReturn.latitude = results.get(0).getLatitude();
                                toReturn.longitude = results.get(0).getLongitude();
                            }
                            else
                            {
                                toReturn.success = false;
                            }
                        }
                        catch(IOException e)
                        {
                            // Only an IOException whose message equals service not available,
                            // ignoring case, tries the web geocoding request. Any other
                            // IOException, and a web lookup that gives nothing or 0,0, falls
                            // through to failure.
                            if(e.getMessage().equalsIgnoreCase("service not available"))
                            {
                                //Geocoder service unavailable, try the web geocoding API instead
                                L.spam("Geocoder done goofed.  Trying workaround URL method.");
                                JSONObject jo = getLocationInfo(URLEncoder.encode(params[0]));
                                if(jo != null)
                                {
                                    GeoPoint point = getGeoPoint(jo);
                                    if(point != null)
                                    {
                                        // getGeoPoint returns 0,0 when parsing fails, so that
                                        // exact pair counts as no result.
                                        if((point.getLatitudeE6() == 0) && (point.getLongitudeE6() == 0))
                                        {
                                            L.spam("Workaround failure =(");
                                        }
                                        else
                                        {
                                            // Converts micro-degrees back to degrees; for example,
                                            // 40712700 becomes 40.7127.
                                            toReturn.latitude = point.getLatitudeE6() / 1e6;
                                            toReturn.longitude = point.getLongitudeE6() / 1e6;
                                            L.spam("Workaround success!  Obtained coords: " + toReturn.latitude + ", " + toReturn.longitude);
                                            // Returns early, so the failure lines after this block
                                            // are skipped.
                                            return toReturn;
                                        }
                                    }
                                }
                            }
                            L.err("Search failed: " + e.getMessage());
                            toReturn.success = false;
                        }
                        L.spam("Geocoder success!  Obtained coords: " + toReturn.latitude + ", " + toReturn.longitude);
                        return toReturn;
                    }

                    @Override
                    protected void onPostExecute(SearchResult result) {
                        if(result.success)
                        {
                            // Tracking is switched off before the camera moves, so the next
                            // location fix does not pull the camera back to the user.
                            data.trackingLocation = false;
                            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(result.latitude,result.longitude)));
                        }
                        else
                        {
                            // Inform the user of error
                            OKDialog.show(getTabContainer(),
                                    "search_failed_dialog",
                                    getStringSafe(R.string.tab_zone_map_search_failed_dialog_message));
                        }
                    }
                };

        // The text in the field when the action fires is the only parameter and arrives as
        // params[0].
        searchTask.execute(searchBarEditText.getText().toString());
    }

    /**
     * Looks up the selected zone by its internal code. One or more results start a parking session
     * with the first zone and open vehicle location selection; no results show a not-found dialog.
     * A zone must be selected when this runs.
     */
    public void onParkButtonPressed()
    {
        AndroidRestHandler<GetParkingZoneConversation> handler = new AndroidRestHandler<GetParkingZoneConversation>(){

            @Override
            public void onSuccess() {

                // When several zones come back, only the first is used.
                if(getConversation().getZones().size() < 1)
                {
                    OKDialog.show(getTabContainer(),
                            "zone_not_found_error",
                            getStringSafe(R.string.tab_zone_map_zone_not_found_error_dialog_title),
                            getStringSafe(R.string.tab_zone_map_zone_not_found_error_dialog_message));
                }
                else
                {
                    ParkingSession session = getTabContainer().startSession(ParkingSession.class);
                    session.zone = (Zone) getConversation().getZones().get(0);
                            /*
                             * Kick off the next screen...
                             */
                    Intent i = new Intent(getTabContainer(),VehicleLocationSelectionActivity.class);
                    startActivity(i);
                }
            }
        };

        GetParkingZoneConversation conversation = new GetParkingZoneConversation();
        conversation.setInternalZoneCode(data.selectedZone.getInternalZoneCode());

        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);

        // The selection is cleared as soon as the request is sent, not when it returns; the
        // handler works only from the conversation's result.
        data.selectedZone = null;
        updateControls();
    }

    /**
     * Passes the selected zone's coordinates to a navigation app through a google.navigation view
     * intent, for example q=39.5,-98.35. The selection is cleared before the intent is launched.
     */
    public void onNavigateButtonPressed()
    {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse("google.navigation:q="
                + data.selectedZone.getZoneInfo().getLatitude() + ","
                + data.selectedZone.getZoneInfo().getLongitude()));
        // NEW_TASK starts the navigation app in a task of its own.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        data.selectedZone = null;
        updateControls();
        getTabContainer().startActivityPure(i);
    }

    public void onSettingsButtonPressed()
    {
        data.mapPopupVisible = true;
        updateControls();
    }

    public void onPopupContainerPressed()
    {
        data.mapPopupVisible = false;
        updateControls();
    }

    /**
     * Acts only when the popup is open, so a map tap with the popup already closed skips the extra
     * update.
     */
    public void onMapTapClosePopup()
    {
        if(data.mapPopupVisible)
        {
            onPopupContainerPressed();
        }
    }

    public void onLocationButtonPressed()
    {
        L.spam("Tracking user's position again.");
        // With tracking on, updateMap pans to the last stored position right away and marks that
        // move as programmatic, so tracking stays on.
        data.trackingLocation = true;
        updateMap();
    }

    /**
     * Set just before a camera move made in code; the camera listener consumes it on the next
     * change.
     */
    private boolean nextCameraChangeProgrammatic = false;

    /**
     * A button that matches none of the three leaves mapType as it is. updateMap applies the type
     * and the traffic setting, and updateControls sets the checked button.
     */
    public void onMapTypeButtonPressed(TwoStateButton pressedButton)
    {
        if(pressedButton == standardMapTypeButton)
            data.mapType = GoogleMap.MAP_TYPE_NORMAL;
        else if(pressedButton == hybridMapTypeButton)
            data.mapType = GoogleMap.MAP_TYPE_HYBRID;
        else if(pressedButton == satelliteMapTypeButton)
            data.mapType = GoogleMap.MAP_TYPE_SATELLITE;

        updateMap();
        updateControls();
    }
    /*
     *
     * Search helper methods
     *
     */
    public static JSONObject getLocationInfo(String address) {

        // address must already be URL-encoded; onSearch encodes the search text before calling
        // this.
        HttpGet httpGet = new HttpGet("http://maps.google.com/maps/api/geocode/json?address=" + address+"&ka&sensor=false");
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();
            int b;
            while ((b = stream.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }

        // If the request or parsing fails, the caller gets an empty JSONObject rather than null,
        // and getGeoPoint turns that into 0,0.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static GeoPoint getGeoPoint(JSONObject jsonObject) {

        Double lon = new Double(0);
        Double lat = new Double(0);

        try {

            // Reads results[0].geometry.location. A missing key or an empty results array throws
            // JSONException and leaves both values at 0.
            lon = ((JSONArray)jsonObject.get("results")).getJSONObject(0)
                    .getJSONObject("geometry").getJSONObject("location")
                    .getDouble("lng");

            lat = ((JSONArray)jsonObject.get("results")).getJSONObject(0)
                    .getJSONObject("geometry").getJSONObject("location")
                    .getDouble("lat");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Degrees are scaled to integer micro-degrees and truncated; for example, 40.7127 becomes
        // 40712700.
        return new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
    }


    /**
     * State shared by the tab's methods through data: UI toggles, the last known user position,
     * the chosen map type, and the zones currently drawn.
     */
    public static class ZoneMapTabInstanceState extends BaseTab.InstanceState
    {
        public boolean searchBarVisible = false;
        public boolean mapPopupVisible = false;
        /**
         * Degrees stored as float; both at 0 means the position is unknown.
         */
        public float userLatitude;
        public float userLongitude;
        public float userLocationAccuracy;
        /**
         * Starts true, so the camera follows the user until a user-driven camera move or a
         * successful search turns it off.
         */
        public boolean trackingLocation = true;
        public int mapType = GoogleMap.MAP_TYPE_NORMAL;
        /**
         * Cleared on every onResume, so each new map gets the full setup.
         */
        public boolean mapInitialized = false;

        /**
         * Zones from the last load after merging; handlePins draws exactly these.
         */
        public ArrayList<LocationMapperResult.Zone> displayZones = new ArrayList<LocationMapperResult.Zone>();

        /**
         * Zone whose info window was last tapped. When it is non-null, the park and navigate
         * buttons are shown, and both buttons read it.
         */
        private LocationMapperResult.Zone selectedZone = null;
    }


    /*
     * Location receiver:
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            LocationInfo li = (LocationInfo)intent.getSerializableExtra("com.littlefluffytoys.littlefluffylocationlibrary.LocationInfo");
            onLocationUpdate(li);
        }
    };

}
