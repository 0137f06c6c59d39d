/*
 * Shows the parking map tab. It draws a Google Maps view with clustered zone pins, an optional
 * panel of availability, transit and places layers, and a bottom sheet listing the zones in a
 * tapped cluster. Start-up runs onViewCreated, then initMap, which looks for a location fix and
 * then loads the map asynchronously; onMapReady then wires the cluster manager, camera and click
 * listeners. Each time the camera stops, the new bounds go to the availability view model and
 * refreshMap calls searchZones. The network results come back through view-model observers into
 * populateZones, populateLocationZones or populateClusterZones, each of which draws nothing until
 * mMap and clusterManager are set. Availability drawing arrives through two flows collected in
 * onCreate, and two loading flags share one progress indicator.
 */
package com.mitavik.android.client.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.mitavik.android.client.NavGraphDirections
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.ClusterZonesAdapter
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.ParkingSessionResponse
import com.mitavik.android.client.api.locationsAPI.Cluster
import com.mitavik.android.client.api.locationsAPI.LocationRequest
import com.mitavik.android.client.api.locationsAPI.LocationResponse
import com.mitavik.android.client.api.locationsAPI.Zone
import com.mitavik.android.client.helpers.MapViewStatus
import com.mitavik.android.client.interfaces.ParkingSessionListener
import com.mitavik.android.client.service.ParkingSessionService
import com.mitavik.android.client.service.location.LocationService
import com.mitavik.android.client.utils.AnimationBounceInterpolator
import com.mitavik.android.client.utils.BadgeDrawable
import com.mitavik.android.client.utils.DividerItemDecoration
import com.mitavik.android.client.utils.PMUtil
import com.mitavik.android.client.utils.PermissionUtils
import com.mitavik.android.client.utils.analytics.AnalyticsUtil
import com.mitavik.android.client.utils.mapstatemanager.OnDemandMapStateManager
import com.mitavik.android.client.utils.mapstatemanager.ReservationMapStateManager
import com.mitavik.android.client.views.ParkSearchBar
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.FeatureFlag
import com.mitavik.mapmodule.MapItem
import com.mitavik.mapmodule.PMClusterManager
import com.mitavik.mapmodule.PMRenderer

import io.mitavik.api.cache.PMPreferences
import io.mitavik.availability.AvailabilityMapAction
import io.mitavik.availability.AvailabilityViewEffect
import io.mitavik.availability.AvailabilityViewModel
import io.mitavik.availability.AvailabilityViewState
import io.mitavik.availability.MapRenderableUpdates
import io.mitavik.availability.MapStyleState
import io.mitavik.availability.allOf
import io.mitavik.availability.networking.models.display.MapRenderable
import io.mitavik.availability.ui.AvailabilityGlobalGraphDirections
import io.mitavik.availability.ui.getDrawable
import io.mitavik.availability.ui.getRadius
import io.mitavik.availability.ui.getStroke
import io.mitavik.availability.ui.getStrokeThickness
import io.mitavik.ui.extensions.getCompatColor
import io.mitavik.ui.extensions.getCompatDrawable
import io.mitavik.ui.fragment.BaseFragment

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.EnumSet
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.floor

import kotlinx.coroutines.flow.collect

import timber.log.Timber

/**
 * Implements the map-ready callback, cluster-item clicks, the cluster sheet's zone callback and
 * the parking-session listener, so this fragment is passed as the listener to each of them.
 */
class ParkFragment : AppBaseFragment(), OnMapReadyCallback,
    ClusterManager.OnClusterItemClickListener<MapItem>, ClusterZonesAdapter.SearchNearbyZoneCluster,
    ParkingSessionListener {
    /**
     * Set only in onMapReady. It is null until the async map load finishes, and while it is null
     * most map code returns early or its safe calls do nothing.
     */
    private var mMap: GoogleMap? = null

    /**
     * Shadows Fragment's context property, so every bare `context` in this class means this
     * Activity, assigned in onAttach. getContext() is called explicitly where the framework value
     * is wanted.
     */
    private var context: Activity? = null

    internal var mapView: MapView? = null

    /**
     * Created in onMapReady; searchZones and the populate methods return without drawing while it
     * is null.
     */
    private var clusterManager: PMClusterManager? = null

    private lateinit var preferences: PMPreferences

    /**
     * -1 means no camera idle has happened yet, so the first idle records the zoom without logging
     * a zoom change.
     */
    private var currentZoom = -1F

    /**
     * Active parking actions keyed by zone code. Single-pin clicks look up the zone to open here,
     * and buildCluster switches to per-zone matching when this list is not empty.
     */
    internal var actionInfoList: List<ActionInfo> = emptyList()

    @Inject
    internal lateinit var parkingSessionService: ParkingSessionService

    /**
     * Moves from INITIALISE or CENTERING to IDLE on a camera idle; only idles that happen while
     * already IDLE count as user panning.
     */
    private var mapViewStatus = MapViewStatus.INITIALISE

    /**
     * Maps each availability renderable to the circle drawn for it, so later updates and removals
     * can reach the map object. It is guarded, together with cachedStreets, by the lock on this
     * map.
     */
    private val cachedSpaces = HashMap<MapRenderable.ParkingSpace, Circle>()

    private val cachedStreets = HashMap<MapRenderable.Street, Polyline>()

    /**
     * True when at least one map layer is enabled. It is read again after the layers panel closes
     * so the badge on the layers button can be redrawn.
     */
    private val badgeState = AtomicBoolean(false)

    internal val availabilityViewModel: AvailabilityViewModel by viewModels { availabilityViewModelFactory() }

    /**
     * Style set last applied by setMapStyle, compared against each new set so an unchanged style
     * is not applied again.
     */
    private var currentState = EnumSet.of(MapStyleState.NONE)

    private var animButtonBounce: Animation? = null

    /**
     * The shared progress indicator stays visible while either this flag or isLoadingAvailability
     * is true.
     */
    private var isLoadingPins = false

    private var isLoadingAvailability = false

    /**
     * Passes the new pin value with the current availability flag to updateLoadingState before
     * storing it, so the indicator reflects both requests.
     */
    private fun setLoadingPins(value: Boolean) {
        updateLoadingState(value, isLoadingAvailability)
        isLoadingPins = value
    }

    private fun setLoadingAvailability(value: Boolean) {
        updateLoadingState(isLoadingPins, value)
        isLoadingAvailability = value
    }

    /**
     * The adapter and session service are built here, before any view exists, so the cluster sheet
     * and populateAnyZoneType can use them. Location updates move the device marker, which
     * positionMarker ignores until the map is ready and a real fix has arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clusterZonesAdapter = ClusterZonesAdapter(this)
        parkingSessionService = ParkingSessionService(requireContext())
        parkViewModel.getLocationUpdateData().observe(this, Observer<Location> { location ->
            positionMarker(location)
        })
        // Read later by showMapLayersBounce for the saved availability choice.
        preferences = parkViewModel.preferences
        // Both collectors run on the fragment's lifecycle scope, so they are cancelled when this
        // fragment is destroyed; the view-touching code below guards with context and view checks.
        lifecycleScope.launchWhenStarted {
            availabilityViewModel.viewState.collect { drawAvailabilityViewState(it) }
        }
        lifecycleScope.launchWhenStarted {
            availabilityViewModel.viewEffect.collect { drawAvailabilityViewEffect(it) }
        }
    }

    /**
     * Styles one layer option. A checked option gets the secondary bottom border and a white
     * label; an unchecked one gets the black border and a black label. It does nothing before
     * onAttach, because the Activity supplies the drawables and colours.
     */
    private fun updateViewBaseOnState(
        isSelected: Boolean,
        bottom: View,
        label: TextView,
        checkbox: CheckBox
    ) {
        context?.let { context ->
            checkbox.isChecked = isSelected
            if (!isSelected) {
                bottom.background = context.getCompatDrawable(
                    R.drawable.shape_border_box_black_bottom
                )
                label.setTextColor(context.getCompatColor(R.color.black))
            } else {
                bottom.background = context.getCompatDrawable(
                    R.drawable.shape_border_box_secondary_bottom
                )
                label.setTextColor(context.getCompatColor(R.color.white))
            }
        }
    }

    /**
     * Applies one diff from the availability view model in the order add, resize, remove. Updates
     * and removals for a renderable with no cached shape are skipped by the safe calls. Circle
     * radius and stroke, and polyline width, are recomputed from the map, so a zoom change
     * restyles existing shapes without redrawing them.
     */
    private fun drawMap(
        mMap: GoogleMap,
        mContext: Context,
        mapRenderableUpdates: MapRenderableUpdates
    ) {
        // A single lock on cachedSpaces covers both caches, because each pass may touch both
        // spaces and streets.
        synchronized(cachedSpaces) {
            for (renderable in mapRenderableUpdates.addedRenderables) {
                if (renderable is MapRenderable.ParkingSpace) {
                    cachedSpaces[renderable] =
                        mMap.addCircle(renderable.getDrawable(mMap, mContext))
                } else if (renderable is MapRenderable.Street) {
                    cachedStreets[renderable] =
                        mMap.addPolyline(renderable.getDrawable(mMap, mContext))
                }
            }

            for (renderable in mapRenderableUpdates.updatedRenderables) {
                if (renderable is MapRenderable.ParkingSpace) {
                    cachedSpaces[renderable]?.radius = renderable.getRadius(mMap)
                    cachedSpaces[renderable]?.strokeWidth =
                        renderable.getStrokeThickness(mMap).toFloat()
                } else if (renderable is MapRenderable.Street) {
                    cachedStreets[renderable]?.width = renderable.getStroke(mMap)
                }
            }

            // The shape is removed from the map before its cache entry is dropped, so no drawn
            // shape is left without a key to reach it.
            for (renderable in mapRenderableUpdates.removedRenderables) {
                if (renderable is MapRenderable.ParkingSpace) {
                    cachedSpaces[renderable]?.remove()
                    cachedSpaces.remove(renderable)
                } else if (renderable is MapRenderable.Street) {
                    cachedStreets[renderable]?.remove()
                    cachedStreets.remove(renderable)
                }
            }
        }
    }


    /**
     * Each state flags which parts changed, and only those parts are redrawn. The layer controls
     * need the view, while style and renderables need the map, so a state that arrives before
     * onMapReady updates only the controls.
     */
    internal fun drawAvailabilityViewState(
        availabilityViewState: AvailabilityViewState
    ) {
        context?.let {
            if (availabilityViewState.didUpdateMapLayers && view != null) {

                // The availability option and its info button both follow the same
                // availability.visible value.
                view!!.findViewById<ConstraintLayout>(R.id.map_option_availability).visibility =
                    if (availabilityViewState.availability.visible) {
                        VISIBLE
                    } else {
                        GONE
                    }

                view!!.findViewById<ImageButton>(R.id.info_availability).visibility =
                    if (availabilityViewState.availability.visible) {
                        VISIBLE
                    } else {
                        GONE
                    }

                val isAvailability = availabilityViewState.availability.enabled
                updateViewBaseOnState(
                    isSelected = isAvailability,
                    view!!.findViewById(R.id.option_availability_bottom),
                    view!!.findViewById(R.id.option_availability_label),
                    view!!.findViewById(R.id.checkbox_availability)
                )

                val isTransit = availabilityViewState.transit.enabled
                updateViewBaseOnState(
                    isSelected = isTransit,
                    view!!.findViewById(R.id.option_transit_bottom),
                    view!!.findViewById(R.id.option_transit_label),
                    view!!.findViewById(R.id.checkbox_transit)
                )

                val isPlaces = availabilityViewState.places.enabled
                updateViewBaseOnState(
                    isSelected = isPlaces,
                    view!!.findViewById(R.id.option_places_bottom),
                    view!!.findViewById(R.id.option_places_label),
                    view!!.findViewById(R.id.checkbox_places)
                )

                // Example: transit on with availability and places off gives true, so the layers
                // button gets a badge.
                if (!isAvailability && !isTransit && !isPlaces) {
                    badgeState.set(false)
                } else {
                    badgeState.set(true)
                }
                createAvailabilityBadge(badgeState.get())
            }
            mMap?.let { googleMap ->
                if (availabilityViewState.didUpdateMapStyle) {
                    setMapStyle(availabilityViewState.mapStyle)
                }
                if (availabilityViewState.didUpdateMapRenderables) {
                    drawMap(googleMap, it, availabilityViewState.mapRenderableUpdates)
                }
            }
        }
    }

    /**
     * Only Loading effects are handled; they drive the availability half of the shared progress
     * indicator.
     */
    internal fun drawAvailabilityViewEffect(viewEffect: AvailabilityViewEffect) {
        when (viewEffect) {
            is AvailabilityViewEffect.Loading -> {
                setLoadingAvailability(viewEffect.isLoading)
            }
        }
    }

    /**
     * Called from onViewCreated and again after location permission is granted. Without permission
     * the map is requested at once and enableMap is not called, so the map, the location button
     * and the error panel keep their current visibility.
     */
    private fun initMap() {
        val activity = getContext() as? Activity ?: return
        // initialize = false is sent before the map exists; onMapReady later sends MapReady with
        // initialize = true.
        availabilityViewModel.action(AvailabilityMapAction.MapReady(initialize = false))
        if (PermissionUtils.areLocationServicesAllowed(activity)) {
            parkViewModel.getLocationFromService(object : LocationService.LocationCallback {
                override fun locationData(location: Location?) {
                    // A null fix still shows and loads the map, without a device position.
                    if (location == null) {
                        enableMap()
                        mapView?.getMapAsync(this@ParkFragment)
                        return
                    }
                    // Only a real fix sets gpsEnabled, which positionMarker needs before it draws
                    // the device marker.
                    enableMap()
                    gpsEnabled = true
                    currentLatLng.latitude = location.latitude
                    currentLatLng.longitude = location.longitude

                    // The target comes from ifLatLng, so a position from an on-demand deep link
                    // takes priority over the device fix.
                    val position = CameraPosition.Builder()
                        .target(
                            location.ifLatLng()
                        )
                        .zoom(MAP_ZOOM_LEVEL.toFloat())
                        .build()
                    // The state manager is seeded with this camera position; afterwards it saves
                    // the camera on pause and on each refresh.
                    onDemandMapStateManager = OnDemandMapStateManager.getInstance(activity, position)
                    mapView?.getMapAsync(this@ParkFragment)
                }

                override fun onError() {
                    enableMap()
                    mapView?.getMapAsync(this@ParkFragment)
                }

                override fun notConnected() {
                    enableMap()
                    mapView?.getMapAsync(this@ParkFragment)
                }
            })
        } else {
            mapView?.getMapAsync(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `as` cast throws ClassCastException if the host is not an Activity.
        this.context = context as Activity
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The MapView gets onCreate here and each later lifecycle call from the matching fragment
        // callback, which it needs in order to render.
        val view = inflater.inflate(R.layout.fragment_park, container, false)
        mapView = view.findViewById(R.id.map)
        mapView?.onCreate(savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the @OnClick handlers in this class to views in the inflated layout, so it must
        // run before any of those clicks can arrive.
        ButterKnife.bind(this, view)

        // Deep links are handled before the map is set up, so an on-demand link has already filled
        // deepLinkLatLng when initMap and onMapReady choose the camera target.
        setupDeepLinking()
        initMap()

        initBottomSheet()

        view.findViewById<ParkSearchBar>(R.id.park_search_bar).apply {
            // The search screen receives the latest known location as floats, taken from
            // currentLatLng at the moment of the click.
            setOnClickListener {
                findNavController().navigate(
                    ParkFragmentDirections.actionParkFragmentToSearchFragment().setLatitude(
                        currentLatLng.latitude.toFloat()
                    )
                        .setLongitude(currentLatLng.longitude.toFloat())
                )
            }
            setListener(object : ParkSearchBar.ProgressBarClick {
                override fun qrCodeClick() {
                    promptForCameraPermission()
                }

                override fun backButtonClick() {

                }
            })
            displayOnly()
        }
    }

    /**
     * The three substring checks run in order, and each clears deepLink once it is handled, so
     * later checks no longer match. The exact-match keywords are reached only when none of the
     * substrings matched. Example: a link containing "reserve" with latitude and longitude query
     * values opens the reserve screen at those floats.
     */
    private fun setupDeepLinking() {
        //reserve deep link
        if (parkViewModel.deepLink.contains("reserve")) {
            val sanitizer = UrlQuerySanitizer(parkViewModel.deepLink)
            val lat: Float = sanitizer.getValue("latitude").toFloat()
            val lng: Float = sanitizer.getValue("longitude").toFloat()
            findNavController().navigate(NavGraphDirections.actionGlobalReserveFragment(lat, lng))
            parkViewModel.deepLink = ""
        }

        //ondemand deep link
        if (parkViewModel.deepLink.contains("ondemand")) {
            val sanitizer = UrlQuerySanitizer(parkViewModel.deepLink)
            val lat = sanitizer.getValue("latitude").toFloat()
            val lng = sanitizer.getValue("longitude").toFloat()
            // The position is stored instead of navigated to; ifLatLng and onMapReady use it as
            // the camera target when both coordinates are non-zero.
            deepLinkLatLng = LatLng(lat.toDouble(), lng.toDouble())
            context?.let {
                AnalyticsUtil.logFirebase(it, "Park_Tab_Deeplink")
            }
            parkViewModel.deepLink = ""
        }

        //venue deep link
        if (parkViewModel.deepLink.contains("venue")) {
            val sanitizer = UrlQuerySanitizer(parkViewModel.deepLink)
            // Both ids open the venue map for that event. A venue id alone opens the venue detail
            // screen. Neither id does nothing except clear the link.
            if (sanitizer.getValue("eventid") != null && sanitizer.getValue("venueid") != null) {
                //valet
                val venueId = sanitizer.getValue("venueid").toInt()
                val eventId = sanitizer.getValue("eventid").toInt()
                findNavController().navigate(
                    NavGraphDirections.actionGlobalVenueMapFragment(eventId, venueId)
                )
            } else if (sanitizer.getValue("venueid") != null) {
                //search
                val venueId = sanitizer.getValue("venueid").toInt()
                findNavController().navigate(
                    NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId)
                )
            }
            parkViewModel.deepLink = ""
        }

        // Each exact keyword opens one screen; any other value is ignored.
        when (parkViewModel.deepLink) {
            "showPreferredMembershipPage" -> {
                findNavController().navigate(ParkFragmentDirections.actionGlobalPreferredMembershipFragment())
            }
            "reservations" -> {
                // Uses the position the reservation map last saved, not the device location.
                val lat: Float = ReservationMapStateManager.getSavedLatLng().latitude.toFloat()
                val lng: Float = ReservationMapStateManager.getSavedLatLng().longitude.toFloat()
                findNavController().navigate(ParkFragmentDirections.actionGlobalReserveFragment(lat, lng))
            }

            "promoCode" -> {
                findNavController().navigate(NavGraphDirections.actionGlobalAddPromotion(0))
            }
            "parkingAvailability" -> {
                findNavController().navigate(ParkFragmentDirections.actionParkFragmentToAvailabilityInfoFragment())
            }
        }
        // Cleared in every case so each link is acted on once, even if it matched nothing.
        parkViewModel.deepLink = ""
    }

    /**
     * Sets both the peek height and the sheet's own height to half the screen; for example, a
     * display 2000 px tall gives 1000 px. The sheet starts hidden and is shown only by
     * showClusterSheet. It dereferences the view, so it must run after onViewCreated has the
     * layout.
     */
    private fun initBottomSheet() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from<View>(view!!.findViewById(R.id.cluster_bottom_sheet))
        val height = resources.displayMetrics.heightPixels / 2
        bottomSheetBehavior.peekHeight = height
        val params = view!!.findViewById<ConstraintLayout>(R.id.cluster_bottom_sheet).layoutParams
        params.height = height
        view!!.findViewById<ConstraintLayout>(R.id.cluster_bottom_sheet).layoutParams = params

        //default sheet to be hidden
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        view!!.findViewById<RecyclerView>(R.id.cluster_zone_recycler).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.cluster_zone_recycler).addItemDecoration(
            DividerItemDecoration(
                R.drawable.recyclerview_line_divider,
                context
            )
        )
        view!!.findViewById<RecyclerView>(R.id.cluster_zone_recycler).adapter = clusterZonesAdapter
        // Kept for expandClusterSheet and dismissClusterSheet.
        this.bottomSheetBehavior = bottomSheetBehavior
    }

    override fun onStart() {
        // The MapView is started before super, and location updates are connected after it.
        mapView?.onStart()
        super.onStart()
        parkViewModel.locationService?.connect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Applies the availability feature flag again on every resume, and reconnects location updates
     * only if location permission is held.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        getContext()?.let {
            if (ConfigBehavior.isFeatureEnabled(FeatureFlag.AVAILABILITY_ENABLED)) {
                view?.findViewById<ConstraintLayout>(R.id.map_option_availability)?.visibility = VISIBLE
            } else {
                view?.findViewById<ConstraintLayout>(R.id.map_option_availability)?.visibility = GONE
            }
            if (PermissionUtils.areLocationServicesAllowed(it)) {
                parkViewModel.locationService?.connect()
            }
        }
    }

    override fun onPause() {
        mapView?.onPause()
        // Saves the camera so a later onMapReady can restore it through getSavedCameraPosition.
        onDemandMapStateManager?.saveMapState(mMap)
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
        parkViewModel.locationService?.disconnect()
    }

    @OnClick(R.id.enable_location_services)
    internal fun onEnableLocationServices() {
        promptForLocationPermission()
    }

    /**
     * Without permission it prompts, but it still tries to centre if the map is loaded. Centering
     * asks the location service for a new fix.
     */
    @OnClick(R.id.current_location)
    internal fun onCurrentLocationClick() {
        getContext()?.let {
            if (!PermissionUtils.areLocationServicesAllowed(it)) {
                promptForLocationPermission()
            }
            // the map may not be loaded yet
            if (mMap != null) {
                centerOnCurrentLocation()
            }
        }
    }

    @OnClick(R.id.catch_layout)
    internal fun onMapClick() {
        // The catch layout is made visible while the layers panel is open, so a tap on it closes
        // the panel.
        showMapLayersShrink()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Cleared so that later mapView?. calls do nothing once the view is gone.
        mapView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Request code 1 matches the branch in onRequestPermissionsResult that runs initMap again on
     * grant.
     */
    fun promptForLocationPermission() {
        (getContext() as? Activity)?.let {
            this.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            PermissionUtils.requestLocationPermission(it)
        }
    }

    fun promptForCameraPermission() {
        // Once camera permission is granted, the scanner screen opens with
        // RESULT_ZONE_NUMBER_SCAN, and the USE_CAMERA_ANALYZER_LIB flag chooses between the two
        // scanner destinations. The permission is checked again inside the callback; if it is not
        // held, neither screen opens.
        this.requestCameraPermissionAndDo(object : BaseFragment.OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                val context = getContext() ?: return
                AnalyticsUtil.logFirebase(context, "Park_Tab_Qr_Code")
                val useGoogleAnalyzer =
                    ConfigBehavior.isFeatureEnabled(FeatureFlag.USE_CAMERA_ANALYZER_LIB)
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    && useGoogleAnalyzer
                ) {
                    findNavController().navigate(
                        GatedParkingFragmentDirections.actionGlobalNewScanner(
                            RESULT_ZONE_NUMBER_SCAN
                        )
                    )
                } else if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    findNavController().navigate(
                        GatedParkingFragmentDirections.actionGlobalScanner(
                            RESULT_ZONE_NUMBER_SCAN
                        )
                    )
                }
            }
        })
    }

    /**
     * Only request code 1 is handled here. On grant, initMap runs again and now takes the
     * permitted path. A denial where no rationale should be shown is treated as "never ask again",
     * and the app's system settings page is opened so the permission can be turned on there.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap()
            } else if (permissions.isNotEmpty()) {
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    Timber.tag(TAG).e("Not Granted.")
                } else {
                    Timber.tag(TAG).d("Not Granted. Never Ask Again.")
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    context?.let {
                        val uri = Uri.fromParts("package", it.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            } else {
                Timber.tag(TAG).e("No permissions requested... not sure how we got here.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Shows the map and the location button and hides the location-services error panel.
     */
    fun enableMap() {
        mapView?.visibility = VISIBLE
        view?.findViewById<ImageView>(R.id.current_location)?.visibility = VISIBLE
        view?.findViewById<LinearLayout>(R.id.location_services_error)?.visibility = GONE
    }

    /**
     * Both observers use the view lifecycle, so they stop when the view is destroyed.
     * getZonesSearchData carries radius-search results and locationResponse carries bounding-box
     * results. Each one clears the pin loading flag whether or not data arrived.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        parkViewModel.getZonesSearchData().observe(this.viewLifecycleOwner, Observer { response ->
            if (response != null && !response.zones.isEmpty()) {
                populateZones(response.zones)
            }
            setLoadingPins(false)
        })

        parkViewModel.locationResponse.observe(this.viewLifecycleOwner, Observer { result ->
            val (locationResponse, error) = result
            setLoadingPins(false)
            if (locationResponse is LocationResponse) {
                val zones = locationResponse.zones
                if (zones != null) {
                    populateLocationZones(zones)
                }
                val clusters = locationResponse.clusters
                if (clusters != null) {
                    populateClusterZones(clusters)
                }
            } else {
                if (error == null || error.isEmpty()) {
                    Toast.makeText(context, "Could not retrieve pins", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Map taps hide the cluster sheet. Everything that needs the Activity runs only once onAttach
     * has set it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setOnMapClickListener {
            dismissClusterSheet()
        }
        // With zoom capped at 19.5, a cluster click, which zooms in only while the zoom is 18 or
        // less, can reach 19 at most.
        googleMap.setMaxZoomPreference(19.5F)

        // Active sessions are requested now. The result arrives in onParkingSessionSuccess, which
        // updates the badge count.
        parkViewModel.getActiveSessions(this)

        context?.let { context ->
            availabilityViewModel.action(AvailabilityMapAction.MapReady(initialize = true))

            // The renderer is attached before searchZones can add any marker. The manager is kept
            // in clusterManager for searchZones and the populate methods.
            val manager = PMClusterManager(context, googleMap)
            clusterManager = manager
            val mRenderer = PMRenderer(context, googleMap, manager)
            manager.setRenderer(mRenderer)
            if (PermissionUtils.areLocationServicesAllowed(context)) {
                // The camera is placed at a deep-link position when both of its coordinates are
                // non-zero. Otherwise it uses the position saved on the last pause or refresh, or
                // failing that the current location at zoom 17, keeping the map's bearing and tilt
                // in each case.
                val position: CameraPosition? = if (deepLinkLatLng.longitude != 0.0 && deepLinkLatLng.latitude != 0.0) {
                    CameraPosition(
                        deepLinkLatLng,
                        MAP_ZOOM_LEVEL.toFloat(),
                        googleMap.cameraPosition.bearing,
                        googleMap.cameraPosition.tilt
                    )
                } else {
                    OnDemandMapStateManager.getSavedCameraPosition() ?: CameraPosition(
                        LatLng(currentLatLng.latitude, currentLatLng.longitude),
                        MAP_ZOOM_LEVEL.toFloat(), googleMap.cameraPosition.bearing, googleMap.cameraPosition.tilt
                    )
                }
                position?.let {
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(it))
                }
                // positionMarker returns early unless initMap received a real fix.
                positionMarker(currentLatLng)
                parkViewModel.locationService?.connect()
            } else {
                // Without permission the camera goes to LocationService's default position and
                // zoom, and the state manager is seeded with that position.
                val position = CameraPosition(
                    LocationService.DEFAULT_LAT_LNG,
                    LocationService.DEFAULT_ZOOM,
                    googleMap.cameraPosition.bearing,
                    googleMap.cameraPosition.tilt
                )
                onDemandMapStateManager = OnDemandMapStateManager.getInstance(context, position)
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            }

            // Tapping a single zone pin opens the zone of each action whose internalZoneCode
            // equals the marker's tag. Returning false lets the map's default marker handling run
            // as well.
            manager.getNormalMarkersCollection()
                .setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        for (action in actionInfoList) {
                            if (action.zone?.internalZoneCode == marker.tag) {
                                action.zone?.let {
                                    safelyOpenZone(it, "\$i selected cluster", "Park Fragment")
                                }
                            }
                        }
                        return false
                    }

                })

            // Cluster markers carry their Cluster as tag, set in buildCluster. Its zones are
            // turned into MapItems without positions, for the bottom sheet.
            manager.getClusterMarkersCollection()
                .setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        val zones: MutableList<MapItem> = mutableListOf()
                        (marker.tag as? Cluster)?.zones?.forEach { zone ->
                            zones.add(
                                MapItem(
                                    null,
                                    zone.pinJson.signageCode,
                                    zone.pinJson.locationName,
                                    zone.locationID,
                                    zone.pinJson.type,
                                    false,
                                    0
                                )
                            )
                            showClusterSheet(zones)
                        }
                        return false
                    }
                })

            // On every idle a zoom change is logged when the zoom differs from the previous idle
            // (for example 15.0 to 16.0). The new bounds and zoom are then sent to the
            // availability view model, and pins are reloaded through refreshMap.
            googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    if (currentZoom > -1F) {
                        if (currentZoom != googleMap.cameraPosition.zoom) {
                            AnalyticsUtil.logFirebase(
                                context,
                                "Park_Tab_Map_Zoom_Level_Change"
                            )
                        }
                    }

                    currentZoom = googleMap.cameraPosition.zoom

                    // The first idle, and the idle after centring, only move the status to IDLE;
                    // panning is logged from the next idle onward, and only at zoom 14 or more.
                    if (mapViewStatus == MapViewStatus.IDLE) {
                        if (googleMap.cameraPosition.zoom >= SEARCH_AREA_LEVEL) {
                            AnalyticsUtil.logFirebase(
                                context,
                                "Park_Tab_Map_Panning"
                            )
                        }
                    } else if (mapViewStatus == MapViewStatus.INITIALISE || mapViewStatus == MapViewStatus.CENTERING) {
                        mapViewStatus = MapViewStatus.IDLE
                    }

                    // The view model's replies come back through the viewState flow and are drawn
                    // by drawMap.
                    availabilityViewModel.action(
                        AvailabilityMapAction.MapBoundsChanged(
                            googleMap.projection.visibleRegion.latLngBounds,
                            googleMap.cameraPosition.zoom
                        )
                    )

                    refreshMap()
                }
            })
        }
    }

    /**
     * The map's camera-idle listener belongs to this fragment, so the cluster manager reclusters
     * only because onCameraIdle is forwarded here; then pins are searched again.
     */
    private fun refreshMap() {
        onDemandMapStateManager?.saveMapState(mMap)
        clusterManager?.onCameraIdle()
        searchZones()
    }

    /**
     * The status is set to CENTERING straight after the request, so the idle after the recentring
     * camera move resets it to IDLE without logging a pan. notConnected is ignored.
     */
    private fun centerOnCurrentLocation() {
        parkViewModel.getLocationFromService(object : LocationService.LocationCallback {
            override fun locationData(location: Location) {
                currentLatLng.latitude = location.latitude
                currentLatLng.longitude = location.longitude
                centerOnCurrentLocation(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            }

            override fun onError() {
                Toast.makeText(context, "Could not get location. Please try again.", Toast.LENGTH_SHORT).show()
            }

            override fun notConnected() {}
        })
        mapViewStatus = MapViewStatus.CENTERING
    }

    /**
     * Moves the device marker, then animates to zoom 17 only when the camera target is not already
     * at this point.
     */
    private fun centerOnCurrentLocation(newLocation: LatLng) {
        val temp = Location("")
        temp.latitude = newLocation.latitude
        temp.longitude = newLocation.longitude
        positionMarker(temp)
        if (!isMapCenteredOnUser(newLocation)) {
            centerView(newLocation)
        }
    }

    internal var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var clusterZonesAdapter: ClusterZonesAdapter? = null

    /**
     * STATE_COLLAPSED shows the sheet at its peek height, which initBottomSheet set to half the
     * screen.
     */
    private fun expandClusterSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun dismissClusterSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Sorts the items by signage code, gives them to the adapter and opens the sheet. The adapter
     * was built with this fragment as its SearchNearbyZoneCluster.
     */
    internal fun showClusterSheet(mapItems: List<MapItem>) {
        val sortedList = mapItems.sortedBy { it.signageCode }
        clusterZonesAdapter?.setMapItems(sortedList)
        expandClusterSheet()
    }

    /**
     * Returns half the measured distance in miles plus 0.1 mile. The distance is the diagonal
     * between the two corners. Example: 3218.7 m
     * × 0.0006213712 = 2.0 miles, halved to 1.0, plus 0.100 gives 1.100.
     */
    private fun calculateVisibleRadius(from: LatLng, to: LatLng): BigDecimal {
        //calculate radius by provided corners
        val locationFrom = Location("")
        locationFrom.latitude = from.latitude
        locationFrom.longitude = from.longitude
        val locationTo = Location("")
        locationTo.latitude = to.latitude
        locationTo.longitude = to.longitude
        val diagonal: Float = locationFrom.distanceTo(locationTo)

        val diagonalInMiles = (0.0006213712f * diagonal).toDouble() / 2
        // BigDecimal(double) keeps the double's full binary value, so the result is rounded
        // half-up to 20 significant digits before the 0.100 is added.
        return BigDecimal(diagonalInMiles).round(MathContext(20, RoundingMode.HALF_UP)).add(
            BigDecimal("0.100")
        )
    }

    /**
     * Animates to the fixed default zoom of 17, centred on the given point.
     */
    private fun centerView(currentLocation: LatLng) {
        val center = CameraUpdateFactory.newLatLngZoom(currentLocation, getDefaultZoom())
        mMap?.animateCamera(center)
    }

    /**
     * Does nothing until the map and cluster manager exist. With ON_DEMAND_PINS_ENABLED off, the
     * listeners are still set, but no pins are requested and the loading state is left as it is.
     */
    private fun searchZones() {
        val map = mMap ?: return
        val manager = clusterManager ?: return
        if (ConfigBehavior.isFeatureEnabled(FeatureFlag.ON_DEMAND_PINS_ENABLED)) {
            setLoadingPins(true)
        }
        val visibleRegion = map.projection.visibleRegion
        val farRight = visibleRegion.latLngBounds.northeast
        val farLeft = visibleRegion.latLngBounds.southwest

        // The radius, in miles, is sent only by the getZones request, not by the clustered
        // bounding-box request.
        val radius = calculateVisibleRadius(farRight, farLeft)
        val mapCenterLatitude = map.cameraPosition.target.latitude
        val mapCenterLongitude = map.cameraPosition.target.longitude
        val currentCenter = LatLng(mapCenterLatitude, mapCenterLongitude)

        manager.setOnClusterItemClickListener(this)

        manager.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<MapItem> {
            override fun onClusterClick(cluster: com.google.maps.android.clustering.Cluster<MapItem>): Boolean {
                // Example: at zoom 15.3, a tap animates over 300 ms to floor(16.3) = 16, centred
                // on the cluster. Above 18, the cluster's items open in the bottom sheet instead.
                // Returning true consumes the click.
                if (map.cameraPosition.zoom <= 18) {
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            floor(
                                map.cameraPosition.zoom.toDouble() + 1
                            ).toFloat()
                        ), 300, null
                    )
                } else {
                    val zones: MutableList<MapItem> = mutableListOf()
                    zones.addAll(cluster.items)
                    showClusterSheet(zones)
                }
                return true
            }

        })

        // Marker taps are handed to the cluster manager's marker manager, which dispatches them to
        // the listeners of its normal and cluster marker collections.
        map.setOnMarkerClickListener(manager.markerManager)
        if (ConfigBehavior.isFeatureEnabled(FeatureFlag.ON_DEMAND_PINS_ENABLED)) {
            if (PMUtil.isNetworkConnected(context)) {
                val visibleMapRegion = map.projection.visibleRegion
                val mapBounds = visibleMapRegion.latLngBounds
                // The corners: topLeft pairs the north latitude with the west longitude, and
                // bottomRight pairs the south latitude with the east longitude.
                val topLeftLatitude = mapBounds.northeast.latitude.toBigDecimal()
                val topLeftLongitude = mapBounds.southwest.longitude.toBigDecimal()
                val bottomRightLatitude = mapBounds.southwest.latitude.toBigDecimal()
                val bottomRightLongitude = mapBounds.northeast.longitude.toBigDecimal()
                val mapCenterLatitudeBD = mapBounds.center.latitude.toBigDecimal()
                val mapCenterLongitudeBD = mapBounds.center.longitude.toBigDecimal()

                // MAX_ZOOM_LEVEL is 10. At zoom 10 or more pins are requested; below it, the
                // cluster items and everything drawn on the map are cleared instead.
                if (map.cameraPosition.zoom >= MAX_ZOOM_LEVEL) {
                    // Clustered mode sends the bounding box, and its results come through
                    // locationResponse. Otherwise getZones sends the centre and radius as strings,
                    // and its results come through getZonesSearchData.
                    if (ConfigBehavior.isFeatureEnabled(FeatureFlag.CLUSTERED_PINS_ENABLED)) {
                        parkViewModel.getLocationZones(
                            LocationRequest(
                                topLeftLatitude,
                                topLeftLongitude,
                                bottomRightLatitude,
                                bottomRightLongitude,
                                "net.cytenix.parkmobilev2"
                            )
                        )
                    } else {
                        parkViewModel.getZones(
                            currentCenter.latitude.toString(),
                            currentCenter.longitude.toString(),
                            radius.toPlainString()
                        )
                    }
                } else {
                    setLoadingPins(false)
                    manager.clearItems()
                    map.clear()
                }

            } else {
                // Offline, no request is made, so the pin loading flag is cleared at once.
                setLoadingPins(false)
            }
        }
    }

    /**
     * Prefers the deep-link position when both of its coordinates are non-zero, else uses this
     * location.
     */
    private fun Location.ifLatLng(): LatLng =
        when {
            deepLinkLatLng.latitude != 0.0 && deepLinkLatLng.longitude != 0.0 -> {
                deepLinkLatLng
            }
            else -> {
                LatLng(this.latitude, this.longitude)
            }
        }

    private var markerClickListener: GoogleMap.OnMarkerClickListener? = null

    /**
     * Set only by an on-demand deep link; readers check that both coordinates are non-zero before
     * using it.
     */
    private var deepLinkLatLng: LatLng = LatLng(0.0, 0.0)

    private var locationMarker: Marker? = null

    private var markerDetailOpened = false

    private var gpsEnabled = false

    /**
     * Holds the latest fix, updated in place by initMap and centerOnCurrentLocation. It is read
     * for the camera target, the device marker and the search navigation.
     */
    private val currentLatLng = Location("")

    /**
     * Created in initMap or onMapReady; the safe calls skip saving the map state until then.
     */
    private var onDemandMapStateManager: OnDemandMapStateManager? = null

    private var callback: LocationService.LocationCallback? = null

    private var isDeepLink = false

    private var isComingFromSearch = false

    /**
     * Keeps a single device marker by removing the previous one before adding the new one.
     */
    private fun positionMarker(location: Location) {
        if (mMap == null || !gpsEnabled) return

        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.indicator_location))
            .title("Current Location")
        markerOptions.position(LatLng(location.latitude, location.longitude))

        locationMarker?.remove()
        locationMarker = mMap?.addMarker(markerOptions)
    }

    /**
     * Example: zones loading and availability idle shows the container; both idle hides it.
     * Nothing happens if the view or the container is missing.
     */
    private fun updateLoadingState(
        isZoneloading: Boolean,
        isAvailabilityLoading: Boolean
    ) {
        if (view?.findViewById<FrameLayout>(R.id.progress_bar_container) != null) {
            if (isZoneloading || isAvailabilityLoading) {
                view?.findViewById<FrameLayout>(R.id.progress_bar_container)?.visibility = VISIBLE
            }
            if (!isZoneloading && !isAvailabilityLoading) {
                view?.findViewById<FrameLayout>(R.id.progress_bar_container)?.visibility = GONE
            }
        }
    }

    /**
     * Clears the cluster manager, then turns every coordinate of each zone's geometry into a pin,
     * so one zone can give several pins. Each coordinate needs a non-null latitude and longitude,
     * because the non-null assertions throw otherwise.
     */
    internal fun populateLocationZones(zones: List<Zone>) {
        val map = mMap ?: return
        val manager = clusterManager ?: return

        manager.clear()

        val unifiedZones = mutableListOf<UnifiedZone>()

        for (value in zones) {
            value.geoJson.coordinates.forEach { coordinate ->
                unifiedZones.add(
                    UnifiedZone(
                        LatLng(coordinate.latitude?.toDouble()!!, coordinate.longitude?.toDouble()!!),
                        value.pinJson.signageCode,
                        value.pinJson.locationName,
                        value.locationID,
                        value.pinJson.type
                    )
                )
            }
        }
        populateAnyZoneType(unifiedZones, map, manager)
    }

    /**
     * Fetches active sessions for each batch of zones. On success, each zone becomes a normal
     * marker, plus an active marker when a session action's internalZoneCode equals its
     * locationID. If an active zone is found while hasSeenActive is false and the fragment has an
     * activity, it navigates to the parking session screen. On error, the zones are added as plain
     * inactive items.
     */
    fun populateAnyZoneType(
        zones: List<UnifiedZone>,
        map: GoogleMap,
        clusterManager: PMClusterManager
    ) {
        parkingSessionService.getActiveSessions(object :
            ParkingSessionService.ParkingSessionListener {
            override fun onSuccess(response: ParkingSessionResponse?) {
                var activeParkExist = false
                setLoadingPins(false)
                for (zone in zones) {
                    clusterManager.addMarker(
                        zone.latLng,
                        zone.signageCode,
                        zone.locationName,
                        zone.locationID,
                        zone.type,
                        0
                    )
                    //check if actually active
                    if (response != null) {
                        response.actions?.forEach { action ->
                            if (action.zone?.internalZoneCode == zone.locationID) {
                                activeParkExist = true
                                clusterManager.addActiveMarker(
                                    zone.latLng,
                                    zone.signageCode,
                                    zone.locationID
                                )
                            }
                        }
                    }
                }
                // Clustering runs once, after all markers are added.
                clusterManager.cluster()
                if (activity != null && !parkViewModel.hasSeenActive && activeParkExist) {
                    findNavController().navigate(NavGraphDirections.actionGlobalParkingSessionFragment())
                }
            }

            override fun onError(errorMessage: String) {
                setLoadingPins(false)
                for (unifiedZone in zones) {
                    val mapItem = MapItem(
                        unifiedZone.latLng,
                        unifiedZone.signageCode,
                        unifiedZone.locationName,
                        unifiedZone.locationID,
                        unifiedZone.type,
                        false,
                        0
                    )
                    clusterManager.addItem(mapItem)
                }
                clusterManager.cluster()
            }
        })
    }

    /**
     * Converts API zones to UnifiedZone pins after clearing the cluster manager, then shares the
     * drawing path with populateLocationZones.
     */
    private fun populateZones(zones: List<com.mitavik.android.client.api.Zone>) {
        val map = mMap ?: return
        val manager = clusterManager ?: return

        manager.clear()

        val unifiedZones = mutableListOf<UnifiedZone>()

        for (zone in zones) {
            val latitude = zone.zoneInfo?.latitude
            val longitude = zone.zoneInfo?.longitude
            val signageCode = zone.signageCode
            val locationName = zone.locationName
            val internalZoneCode = zone.internalZoneCode
            val type = zone.type
            // zones missing any of these values are skipped
            if (latitude != null && longitude != null && signageCode != null && locationName != null
                && internalZoneCode != null && type != null
            ) {
                unifiedZones.add(
                    UnifiedZone(
                        LatLng(latitude.toDouble(), longitude.toDouble()),
                        signageCode,
                        locationName,
                        internalZoneCode,
                        type
                    )
                )
            }
        }

        populateAnyZoneType(unifiedZones, map, manager)
    }

    /**
     * Logged-in users fetch active sessions first; cluster markers are built only on success,
     * while an error shows a toast and draws nothing. Logged-out users get markers straight away.
     * Nothing happens before the map is ready.
     */
    private fun populateClusterZones(zoneClusters: List<Cluster>) {
        if (mMap != null) {
            if (parkViewModel.isLoggedIn) {
                parkingSessionService.getActiveSessions(object :
                    ParkingSessionService.ParkingSessionListener {
                    override fun onSuccess(response: ParkingSessionResponse?) {
                        setLoadingPins(false)
                        buildCluster(zoneClusters)
                    }

                    override fun onError(errorMessage: String) {
                        setLoadingPins(false)
                        Toast.makeText(
                            context,
                            "There was an error getting the parking zones. Please refresh.",
                            Toast.LENGTH_LONG
                        ).show()
                        Timber.tag(TAG).e(errorMessage)
                    }
                })
            } else {
                buildCluster(zoneClusters)
            }
        }
    }

    /**
     * With no known active actions, each cluster that has coordinates and zones gets one marker
     * labelled with its zone count. Otherwise markers are placed only for zones whose locationID
     * equals an action's zone code, with active styling when hasActive says so. Each marker keeps
     * its Cluster as tag for the click handler set in onMapReady.
     */
    internal fun buildCluster(zoneClusters: List<Cluster>) {
        clusterManager?.let { manager ->
            if (actionInfoList.isEmpty()) {
                for (zoneCluster in zoneClusters) {
                    if (zoneCluster.coordinates != null && zoneCluster.zones != null) {
                        val marker = manager.addClusterMarker(
                            LatLng(
                                zoneCluster.coordinates!!.latitude!!.toDouble(),
                                zoneCluster.coordinates!!.longitude!!.toDouble()
                            ),
                            zoneCluster.zones!!.size.toString()
                        )
                        marker?.tag = zoneCluster
                    }
                }
            } else {
                for (zoneCluster in zoneClusters) {
                    if (zoneCluster.zones != null && zoneCluster.coordinates != null) {
                        for (zone in zoneCluster.zones!!) {
                            for (action in actionInfoList) {
                                // A null action zone code is compared as an empty string, because
                                // the elvis operator binds tighter than ==.
                                if (action.zone?.internalZoneCode ?: "" == zone.locationID){
                                    val markerLocation: LatLng = LatLng(
                                        zoneCluster.coordinates!!.latitude!!.toDouble(),
                                        zoneCluster.coordinates!!.longitude!!.toDouble()
                                    )
                                    if (zoneCluster.hasActive(actionInfoList, zone)) {
                                        val marker =
                                            manager.addActiveClusterMarker(
                                                markerLocation,
                                                zoneCluster.zones!!.size.toString()
                                            )
                                        marker?.tag = zoneCluster
                                    } else {
                                        val marker = manager.addClusterMarker(
                                            markerLocation,
                                            zoneCluster.zones!!.size.toString()
                                        )
                                        marker?.tag = zoneCluster
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the string forms of the coordinates, so only an exact match counts as centred and
     * any difference causes a recentre. While the map is null, the map side is the text "null" and
     * never matches.
     */
    private fun isMapCenteredOnUser(location: LatLng): Boolean {
        val lat = location.latitude.toString()
        val lng = location.longitude.toString()
        val mapLat = mMap?.cameraPosition?.target?.latitude.toString()
        val mapLong = mMap?.cameraPosition?.target?.longitude.toString()
        return lat == mapLat && lng == mapLong
    }

    companion object {
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        /**
         * Zoom used whenever the camera is placed on a chosen location.
         */
        private const val MAP_ZOOM_LEVEL = 17
        private const val MAX_ZOOM_LEVEL = 10
        /**
         * Lowest zoom at which an idle in the IDLE state is logged as panning.
         */
        private const val SEARCH_AREA_LEVEL = 14
        private const val isPreferredMember = false
        val TAG: String = ParkFragment::class.java.canonicalName

        fun newInstance(bundle: Bundle?): ParkFragment {
            val fragment = ParkFragment()
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Passed to both scanner destinations by promptForCameraPermission.
         */
        const val RESULT_ZONE_NUMBER_SCAN = 1
    }

    private fun getDefaultZoom(): Float {
        return 17.0f
    }

    /**
     * Called for a row picked in the cluster sheet; opens that zone with this fragment passed as
     * the last argument.
     */
    override fun searchNearbyZoneCluster(mapItem: MapItem) {
        openZone(
            mapItem.signageCode,
            mapItem.locationName,
            mapItem.locationId,
            this
        )
    }

    /**
     * Returns true so the cluster manager runs no default handling after the zone opens.
     */
    override fun onClusterItemClick(mapItem: MapItem): Boolean {
        context?.let {
            AnalyticsUtil.logFirebase(it, "Park_Tab_Map_Zone_Pin")
        }
        openZone(
            mapItem.signageCode,
            mapItem.locationName,
            mapItem.locationId,
            this
        )
        return true
    }

    /**
     * Counts only actions where "now" lies strictly between start and stop; for example, three
     * actions with one current sets the badge to 1. The badge is set whenever the action list is
     * not empty. An empty list instead sets hasSeenActive, which stops populateAnyZoneType from
     * opening the session screen.
     */
    override fun onParkingSessionSuccess(response: ParkingSessionResponse?) {
        if (!isAdded) return
        response?.let {
            val actions = it.actions
            var newActionList = mutableListOf<ActionInfo>()
            for (action in actions) {
                if (action.nowDateUtc.time > action.startDateUtc.time && action.nowDateUtc.time < action.stopDateUtc.time) {
                    newActionList.add(action)
                }
            }
            if (actions.isNotEmpty()) {
                (activity as? SetBadgeCount)?.onSetBadgeCount(newActionList.size)
            } else {
                parkViewModel.hasSeenActive = true
            }
        }
    }

    /**
     * Host activities that implement this receive the active-session count; other hosts are
     * skipped by the safe cast.
     */
    interface SetBadgeCount {
        fun onSetBadgeCount(badgeNumber: Int)
    }

    override fun onParkingSessionError(errorMessage: String) {

    }

    @OnClick(R.id.current_availability)
    internal fun onShowAvailability() {
        showMapLayersBounce()
    }

    /**
     * The label click passes the opposite of the checkbox state, because tapping the label does
     * not toggle it. The checkbox click passes its state after the tap has already toggled it.
     */
    @OnClick(R.id.option_transit_label)
    internal fun onOptionTransitClick() {
        didSelectTransitOption(!view!!.findViewById<CheckBox>(R.id.checkbox_transit).isChecked)
    }

    @OnClick(R.id.checkbox_transit)
    internal fun onCheckBoxTransitClick() {
        didSelectTransitOption((view!!.findViewById<CheckBox>(R.id.checkbox_transit).isChecked))
    }

    /**
     * Restyles the option at once, then sends the choice to the view model.
     */
    private fun didSelectTransitOption(didSelect: Boolean) {
        if (!isAdded) return
        updateViewBaseOnState(
            didSelect,
            view!!.findViewById(R.id.option_transit_bottom),
            view!!.findViewById(R.id.option_transit_label),
            view!!.findViewById(R.id.checkbox_transit)
        )
        availabilityViewModel.action(AvailabilityMapAction.UpdateMapTransitEnabled(didSelect))
    }

    /**
     * Same pairing as transit: the label passes the inverse of the checkbox, and the checkbox
     * passes its own toggled state.
     */
    @OnClick(R.id.option_places_label)
    internal fun onOptionPlacesClick() {
        didSelectPlaces((!view!!.findViewById<CheckBox>(R.id.checkbox_places).isChecked))
    }

    @OnClick(R.id.checkbox_places)
    internal fun onCheckBoxPlacesClick() {
        didSelectPlaces((view!!.findViewById<CheckBox>(R.id.checkbox_places).isChecked))
    }

    private fun didSelectPlaces(didSelect: Boolean) {
        if (!isAdded) return
        updateViewBaseOnState(
            didSelect,
            view!!.findViewById(R.id.option_places_bottom),
            view!!.findViewById(R.id.option_places_label),
            view!!.findViewById(R.id.checkbox_places)
        )
        availabilityViewModel.action(AvailabilityMapAction.UpdateMapPlacesEnabled(didSelect))
    }

    @OnClick(R.id.option_availability_label)
    internal fun onOptionAvailabilityClick() {
        didSelectAvailability((!view!!.findViewById<CheckBox>(R.id.checkbox_availability).isChecked))
    }

    @OnClick(R.id.checkbox_availability)
    internal fun onCheckBoxAvailabilityClick() {
        didSelectAvailability((view!!.findViewById<CheckBox>(R.id.checkbox_availability).isChecked))
    }

    /**
     * Restyles the option at once, then sends the choice to the view model as
     * UpdateAvailabilityFetchState.
     */
    private fun didSelectAvailability(isChecked: Boolean) {
        if (!isAdded) return
        updateViewBaseOnState(
            isChecked,
            view!!.findViewById(R.id.option_availability_bottom),
            view!!.findViewById(R.id.option_availability_label),
            view!!.findViewById(R.id.checkbox_availability)
        )
        availabilityViewModel.action(AvailabilityMapAction.UpdateAvailabilityFetchState(isChecked))
    }

    /**
     * Logs an analytics event, then opens the availability map legend.
     */
    @OnClick(R.id.info_availability)
    internal fun onInfoClick() {
        context?.let {
            AnalyticsUtil.logFirebase(it, "Park_Tab_Qr_Code")
        }
        findNavController().navigate(AvailabilityGlobalGraphDirections.actionGlobalAvailabilityMapLegend())
    }

    /**
     * Picks one of four style resources by which of TRANSIT and PLACES are in the set. Example: a
     * set holding only TRANSIT fails the first branch, matches the second and applies the
     * places-off, transit-on style. It returns early when the set equals the one applied last.
     */
    private fun setMapStyle(mapStyleStates: EnumSet<MapStyleState>) {
        if (!isAdded) return
        context?.let { context ->
            if (currentState == mapStyleStates) return
            // Combines the two flags so allOf can test for both at once.
            val bothOn = MapStyleState.TRANSIT and MapStyleState.PLACES
            when {
                mapStyleStates.allOf(bothOn) -> {
                    mMap?.setMapStyle(
                        MapStyleOptions(
                            context.resources
                                .getString(R.string.style_map_places_on_transit_on)
                        )
                    )
                }
                mapStyleStates.contains(MapStyleState.TRANSIT) -> {
                    mMap?.setMapStyle(
                        MapStyleOptions(
                            context.resources
                                .getString(R.string.style_map_places_off_transit_on)
                        )
                    )
                }
                mapStyleStates.contains(MapStyleState.PLACES) -> {
                    mMap?.setMapStyle(
                        MapStyleOptions(
                            context.resources
                                .getString(R.string.style_map_places_on_transit_off)
                        )
                    )
                }
                else -> {
                    mMap?.setMapStyle(
                        MapStyleOptions(
                            context.resources
                                .getString(R.string.style_map_places_off_transit_off)
                        )
                    )
                }
            }
            currentState = mapStyleStates
        }
    }

    /**
     * Resets the button to the plain layers icon, dropping any badge, and plays a bounce animation
     * on it.
     */
    private fun showMapLayersButton() {
        if (!isAdded) return
        context?.let { context ->
            view!!.findViewById<ImageView>(R.id.current_availability)
                .setImageDrawable(context.resources.getDrawable(R.drawable.ic_layers))
            animButtonBounce = AnimationUtils.loadAnimation(context, R.anim.button_expand)
            val interpolator: Interpolator = AnimationBounceInterpolator(0.2, 15.0)
            animButtonBounce?.interpolator = interpolator
            view!!.findViewById<ImageView>(R.id.current_availability)
                .startAnimation(animButtonBounce)
        }
    }

    /**
     * Shows the layers panel together with the catch layout and brings the panel to the front
     * before the bounce animation.
     */
    private fun showMapLayersBounce() {
        if (!isAdded) return
        context?.let { context ->
            view!!.findViewById<ConstraintLayout>(R.id.map_layers).visibility = VISIBLE
            view!!.findViewById<LinearLayout>(R.id.catch_layout).visibility = VISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.map_layers).bringToFront()
            val animMapLayersBounce =
                AnimationUtils.loadAnimation(context, R.anim.map_layers_bounce)
            val interpolatorBounce: Interpolator = AnimationBounceInterpolator(0.15, 11.0)
            animMapLayersBounce.interpolator = interpolatorBounce

            view!!.findViewById<ConstraintLayout>(R.id.map_layers)
                .startAnimation(animMapLayersBounce)

            // A saved availabilityShowParking of 2 with the civic smart flag on pre-checks and
            // styles the availability option; no action is sent to the view model here.
            if (preferences.availabilityShowParking == 2 && ConfigBehavior.isFeatureEnabled(
                    FeatureFlag.AVAILABILITY_CIVIC_SMART_ENABLED)) {
                view!!.findViewById<CheckBox>(R.id.checkbox_availability).isChecked = true
                view!!.findViewById<FrameLayout>(R.id.option_availability_bottom)
                    .background = context.resources.getDrawable(
                    R.drawable.border_box_blue_bottom
                )
                view!!.findViewById<TextView>(R.id.option_availability_label).setTextColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
            }
        }
    }

    /**
     * showMapLayersButton resets the icon, so the delayed task redraws the badge. The task runs
     * after the shrink animation's duration and hides the panel at the same time.
     */
    private fun showMapLayersShrink() {
        if (!isAdded) return
        view!!.findViewById<LinearLayout>(R.id.catch_layout).visibility = GONE
        val animMapLayersShrink =
            AnimationUtils.loadAnimation(context, R.anim.map_layers_shrink)
        val handler = Handler()
        handler.postDelayed({
            view!!.findViewById<ConstraintLayout>(R.id.map_layers).clearAnimation()
            view!!.findViewById<ConstraintLayout>(R.id.map_layers).visibility = GONE
            createAvailabilityBadge(badgeState.get())
        }, animMapLayersShrink.duration)

        view!!.findViewById<ImageView>(R.id.current_availability).bringToFront()
        showMapLayersButton()

        view!!.findViewById<ConstraintLayout>(R.id.map_layers)
            .startAnimation(animMapLayersShrink)
    }

    /**
     * Posts to the button's message queue and acts only on API 24 and up. With state true, it
     * unwraps a WrappedDrawable and stacks a badge with count 1 over it in a LayerDrawable; with
     * false, it restores the plain icon.
     */
    private fun createAvailabilityBadge(state: Boolean) {
        if (!isAdded) return
        val context = context ?: return
        view?.findViewById<ImageView>(R.id.current_availability)?.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (state) {
                    var drawable: Drawable =
                        view!!.findViewById<ImageView>(R.id.current_availability).drawable
                    val badge: Drawable = if (drawable is WrappedDrawable) {
                        drawable.current
                    } else {
                        drawable
                    }
                    val badgeDrawable = BadgeDrawable(context)
                    badgeDrawable.setCount(1)
                    drawable = LayerDrawable(arrayOf(badge, badgeDrawable))
                    view!!.findViewById<ImageView>(R.id.current_availability)
                        .setImageDrawable(drawable)
                } else {
                    view!!.findViewById<ImageView>(R.id.current_availability)
                        .setImageDrawable(context.getDrawable(R.drawable.ic_layers))
                }
            }
        }
    }
}
