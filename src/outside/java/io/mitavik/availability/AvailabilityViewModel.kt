/*
 * Drives a map screen with three layer toggles (availability pins, transit and places), turning
 * each map action into view state and view effects. Toggle choices are kept in SharedPreferences
 * and the last map bounds in the SavedStateHandle, so the toggles come back the same on the next
 * launch. action() updates the atomic flags, stores them and logs analytics. It then calls
 * updateMapLayerToggleState() for the toggle and style state, and shouldFetch() or clearAll() for
 * the pins. Pins are fetched only after MapReady(true) and at least one MapBoundsChanged, and each
 * fetch is diffed against cachedResults so the view gets lists of pins to add, remove or keep.
 */
package io.mitavik.availability

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.mitavik.configstore.ConfigBehavior
import io.mitavik.analytics.firebase.AnalyticsEventLogger
import io.mitavik.availability.AvailabilityMapAction.MapBoundsChanged
import io.mitavik.availability.AvailabilityMapAction.MapReady
import io.mitavik.availability.AvailabilityMapAction.UpdateAvailabilityFetchState
import io.mitavik.availability.AvailabilityMapAction.UpdateMapPlacesEnabled
import io.mitavik.availability.AvailabilityMapAction.UpdateMapTransitEnabled
import io.mitavik.availability.MapStyleState.NONE
import io.mitavik.availability.MapStyleState.PLACES
import io.mitavik.availability.MapStyleState.TRANSIT
import io.mitavik.availability.analytics.MapOptionsFirebaseEvents
import io.mitavik.availability.networking.AvailabilityRepo
import io.mitavik.availability.networking.models.display.MapRenderable
import io.mitavik.availability.utils.AvailabilityFeatureFlag
import io.mitavik.availability.utils.AvailabilityRenderStatus
import io.mitavik.availability.utils.getNewRenderStatus
import io.mitavik.repo.user.UserRepo
import io.mitavik.utils.utils.base.BaseViewModel
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * backPressureInterval defaults to 350 and, like handle and dispatcher, is only passed on to
 * BaseViewModel.
 */
class AvailabilityViewModel(
    handle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
    backPressureInterval: Long = 350,
    private val repo: AvailabilityRepo,
    private val sharedPreferences: SharedPreferences,
    private val configBehavior: ConfigBehavior,
    private val userRepo: UserRepo,
    private val eventLogger: AnalyticsEventLogger,
) : BaseViewModel<AvailabilityMapAction, AvailabilityViewState, AvailabilityViewEffect>(
    handle = handle,
    dispatcher = dispatcher,
    backPressureInterval = backPressureInterval
) {
    /**
     * The bounds key is written to the SavedStateHandle; the other four keys are SharedPreferences
     * entries.
     */
    companion object {
        const val LAST_KNOWN_AVAILABILITY_BOUNDS_KEY = "LAST_KNOWN_AVAILABILITY_BOUNDS"
        const val LAST_KNOWN_AVAILABILITY_ENABLED_KEY = "LAST_KNOWN_AVAILABILITY_ENABLED"
        const val LAST_KNOWN_TRANSIT_ENABLED_KEY = "LAST_KNOWN_TRANSIT_ENABLED"
        const val LAST_KNOWN_PLACES_ENABLED_KEY = "LAST_KNOWN_PLACES_ENABLED"
        const val AVAILABILITY_STATE_HAS_BEEN_TOGGLED_KEY = "AVAILABILITY_STATE_HAS_BEEN_TOGGLED"
    }

    /**
     * Null until the first MapBoundsChanged; shouldFetch() returns early while it is null.
     */
    private var bounds : LatLngBounds? = null
    /**
     * Job of the latest fetch; it is cancelled before a new fetch starts and on every toggle or
     * bounds change.
     */
    private var fetchPins : Job? = null
    /**
     * Pins last sent to the view; the base for the add/remove diff and the removal list used by
     * clearAll().
     */
    private var cachedResults : List<MapRenderable> = emptyList()
    private var mapReady = AtomicBoolean(false)
    private var placesEnabled = AtomicBoolean(false)
    private var transitEnabled = AtomicBoolean(false)
    private var availabilityFetchEnabled = AtomicBoolean(false)
    /**
     * Starting zoom; a first MapBoundsChanged at any other zoom, such as 15.5, counts as a zoom
     * change.
     */
    private var zoom = 16.0f
    /**
     * Moved on by getNewRenderStatus(bounds) at each fetch; starting as out of render distance
     * means no pins until the status changes.
     */
    var status: AvailabilityRenderStatus = AvailabilityRenderStatus.IS_STILL_OUT_OF_RENDER_DISTANCE

    /** Whether the availability toggle state has already been stored in preferences */
    private var hasAvailabilityCheckBeenUsedHistorically =
        sharedPreferences.getBoolean(AVAILABILITY_STATE_HAS_BEEN_TOGGLED_KEY, false)

    /**
     * The availability toggle starts from its stored value if it has ever been stored, and
     * otherwise from the AvailabilityLayerCheckState feature flag.
     */
    init {
        val historicallyAvailabilityValue =
            if (hasAvailabilityCheckBeenUsedHistorically) {
                sharedPreferences.getBoolean(LAST_KNOWN_AVAILABILITY_ENABLED_KEY, false)
            } else {
                ConfigBehavior.isFeatureEnabled(
                    AvailabilityFeatureFlag.AvailabilityLayerCheckState
                )
            }
        transitEnabled =
            AtomicBoolean(sharedPreferences.getBoolean(LAST_KNOWN_TRANSIT_ENABLED_KEY, false))
        placesEnabled =
            AtomicBoolean(sharedPreferences.getBoolean(LAST_KNOWN_PLACES_ENABLED_KEY, false))
        val mapState = getMapState(transitEnabled.get(), placesEnabled.get())

        // On first launch this also sets the toggled key, so later launches read the stored value
        // and no longer the flag; for example, a flag of true stores ENABLED=true and
        // TOGGLED=true.
        setAvailabilityFetchEnabled(AtomicBoolean(historicallyAvailabilityValue))

        // The availability row is visible only when AvailabilityLayerEnabled is on; its checked
        // state is the value chosen above.
        val availabilityCheckState = MapLayerOptionsState(
            ConfigBehavior.isFeatureEnabled(AvailabilityFeatureFlag.AvailabilityLayerEnabled),
            historicallyAvailabilityValue
        )
        // Transit and places rows start visible, with their checked state read from preferences.
        val transitCheckState = MapLayerOptionsState(
            true,
            transitEnabled.get()
        )
        val placesCheckState = MapLayerOptionsState(
            true,
            placesEnabled.get()
        )
        val nextState = AvailabilityViewState(
            clearUpdates = false,
            availability = availabilityCheckState,
            places = placesCheckState,
            transit = transitCheckState,
            isFetchEnabledOnMapLoad = true,
            mapStyle = mapState
        )
        viewModelScope.launch(dispatcher) {
            updateViewState(nextState)
        }
    }

    /**
     * Writes the choice to preferences before swapping the flag object, so the next launch
     * restores it.
     */
    private fun setAvailabilityFetchEnabled(election : AtomicBoolean) {
        if (!hasAvailabilityCheckBeenUsedHistorically) {
            /** Remember that the initial value has been stored */
            hasAvailabilityCheckBeenUsedHistorically = true
            sharedPreferences.edit()
                .putBoolean(AVAILABILITY_STATE_HAS_BEEN_TOGGLED_KEY, true)
                .putBoolean(LAST_KNOWN_AVAILABILITY_ENABLED_KEY, election.get())
                .apply()
        } else {
            sharedPreferences.edit()
                .putBoolean(LAST_KNOWN_AVAILABILITY_ENABLED_KEY, election.get())
                .apply()
        }
        // Replaces the AtomicBoolean instance instead of calling set() on it.
        availabilityFetchEnabled = election
    }

    /**
     * Keeps the bounds in saved state as well as in the field that shouldFetch() reads.
     */
    private fun setBounds(value: LatLngBounds) {
        handle[LAST_KNOWN_AVAILABILITY_BOUNDS_KEY] = value
        bounds = value
    }

    override fun action(input: AvailabilityMapAction) {
        when (input) {
            is MapReady -> {
                // A map that is not ready removes every cached pin from the view.
                mapReady.set(input.isReady)
                if (input.isReady) {
                    updateMapLayerToggleState()
                    shouldFetch()
                } else {
                    clearAll()
                }
            }
            is UpdateAvailabilityFetchState -> {
                // The new value is stored before shouldFetch() runs, since shouldFetch() returns
                // early while the flag is false.
                setAvailabilityFetchEnabled(AtomicBoolean(input.shouldFetch))
                fetchPins?.cancel()
                updateMapLayerToggleState()
                if (input.shouldFetch) {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.SelectedAvailability)
                    shouldFetch()
                } else {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.DeselectedAvailability)
                    clearAll()
                }
            }

            is MapBoundsChanged -> {
                setBounds(input.latLngBounds)
                // Compared before zoom is overwritten; panning at the same zoom gives false, so no
                // pins are listed as remaining.
                val zoomChanged = zoom != input.zoom
                zoom = input.zoom
                fetchPins?.cancel()
                // With the availability layer flag off, the toggle state is refreshed and all pins
                // are cleared instead of fetched.
                if (ConfigBehavior.isFeatureEnabled(AvailabilityFeatureFlag.AvailabilityLayerEnabled)) {
                    shouldFetch(zoomChanged)
                } else {
                    updateMapLayerToggleState()
                    clearAll()
                }
            }

            is UpdateMapPlacesEnabled -> {
                // Places and transit only change the map style; they start no fetch.
                placesEnabled.set(input.enabled)
                sharedPreferences.edit()
                    .putBoolean(LAST_KNOWN_PLACES_ENABLED_KEY, input.enabled)
                    .apply()

                if (input.enabled) {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.SelectedPlaces)
                } else {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.DeselectedPlaces)
                }

                updateMapLayerToggleState()
            }

            is UpdateMapTransitEnabled -> {
                transitEnabled.set(input.enabled)
                sharedPreferences.edit()
                    .putBoolean(LAST_KNOWN_TRANSIT_ENABLED_KEY, input.enabled)
                    .apply()

                if (input.enabled) {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.SelectedTransit)
                } else {
                    eventLogger.logFirebase(MapOptionsFirebaseEvents.DeselectedTransit)
                }

                updateMapLayerToggleState()
                println("UpdateMapTransitEnabled: ${transitEnabled.get()}")
            }
        }
    }

    /**
     * Transit and places keep the visibility already in viewState, while availability visibility
     * is read again from the feature flag.
     */
    private fun updateMapLayerToggleState() {
        val transitStateWithFeatureFlag : Boolean = synchronized(viewState.transit) {
            viewState.transit.visible
        }
        val placesStateWithFeatureFlag : Boolean = synchronized(viewState.places) {
            viewState.places.visible
        }
        val mapState = getMapState(transitEnabled.get(), placesEnabled.get())
        println("updateMapLayerToggleState:$mapState")
        // Sends two updates in order: first the toggle states with the layer menu hidden, then the
        // map style with the menu shown and isFetchEnabledOnMapLoad false.
        viewModelScope.launch(dispatcher) {
            updateViewState(viewState.copy(
                clearUpdates = false,
                availability = MapLayerOptionsState(
                    ConfigBehavior.isFeatureEnabled(AvailabilityFeatureFlag.AvailabilityLayerEnabled),
                    availabilityFetchEnabled.get()
                ),
                transit = MapLayerOptionsState(
                    transitStateWithFeatureFlag,
                    transitEnabled.get()
                ),
                places = MapLayerOptionsState(
                    placesStateWithFeatureFlag,
                    placesEnabled.get()
                ),
                isFetchEnabledOnMapLoad = true,
                showMapLayerSheetMenu = false
            ))
            queueViewStateUpdate(viewState.copy(
                clearUpdates = false,
                isFetchEnabledOnMapLoad = false,
                mapStyle = mapState,
                showMapLayerSheetMenu = true
            ))
        }
    }

    /**
     * Maps the two flags to a style set; for example transit only gives {TRANSIT}, and neither
     * gives {NONE}.
     */
    private fun getMapState(transitEnabled: Boolean, placesEnabled: Boolean): EnumSet<MapStyleState> = when {
        transitEnabled && placesEnabled -> TRANSIT.and(PLACES)
        placesEnabled -> EnumSet.of(PLACES)
        transitEnabled -> EnumSet.of(TRANSIT)
        else -> EnumSet.of(NONE)
    }

    /**
     * zoomChanged decides whether unchanged pins are sent back as remaining after the diff.
     */
    private fun shouldFetch(zoomChanged: Boolean = false) {
        // All three guards must pass: map ready, availability enabled and bounds known.
        if (!mapReady.get()) return
        if (!availabilityFetchEnabled.get()) return
        if (bounds == null) return

        fetchPins?.cancel()
        fetchPins = viewModelScope.launch(dispatcher) {
            // Reads bounds again inside the coroutine and stops if it is null.
            val bounds = bounds ?: return@launch

            status = status.getNewRenderStatus(bounds)
            when (status) {
                // Leaving render distance removes all cached pins once, and nothing is fetched.
                AvailabilityRenderStatus.HAS_LEFT_RENDER_DISTANCE -> {
                    // Taken before the cache is emptied so the removal list holds the pins on
                    // screen.
                    val lastCache = cachedResults
                    synchronized(cachedResults) {
                        cachedResults = emptyList()
                    }

                    queueViewStateUpdate(
                        viewState.copy(
                            updates = MapRenderableUpdates(
                                emptyList(),
                                lastCache,
                                emptyList()
                            ),
                            clearUpdates = true,
                            isFetchEnabledOnMapLoad = false,
                            showMapLayerSheetMenu = false
                        )
                    )

                    return@launch
                }
                // While still out of render distance nothing is sent; every other status goes on
                // to fetch.
                AvailabilityRenderStatus.IS_STILL_OUT_OF_RENDER_DISTANCE -> return@launch
                else -> Unit
            }

            // The user's accountType is passed to the repository with the bounds.
            val user = userRepo.getUserAsync(false)

            // If the job was cancelled while the user was loading, no data is fetched and the
            // cached pins are sent back as remaining.
            if (isActive) {
                // Fetch data
                repo.getAvailabilityData(bounds, user.accountType).collect { state ->
                    if (state.hasResult) {
                        var lastCache = emptyList<MapRenderable>()

                        // Swaps the cache and keeps the previous list in one step, so the diff
                        // below compares against the list the view last got.
                        synchronized(cachedResults) {
                            lastCache = cachedResults
                            cachedResults = state.result
                        }

                        // The diff uses MapRenderable equality; for example, last [A, B] and new
                        // [B, C] give add [C] and remove [A], with remain [B] only when the zoom
                        // changed.
                        val updatesToAdd = state.result.minus(lastCache)
                        val updatesToRemove = lastCache.minus(state.result)
                        val updatesElectedToRemain =
                            if (zoomChanged) lastCache.minus(updatesToRemove) else emptyList()

                        queueViewStateUpdate(
                            viewState.copy(
                                updates = MapRenderableUpdates(
                                    updatesToAdd,
                                    updatesToRemove,
                                    updatesElectedToRemain
                                ),
                                clearUpdates = true,
                                isFetchEnabledOnMapLoad = false,
                                showMapLayerSheetMenu = false
                            )
                        )
                    } else if (state.hasLoadingState) {
                        // Results with no data but a loading state only toggle the loading effect.
                        updateViewEffect(AvailabilityViewEffect.Loading(state.loading.isLoading))
                    }
                }
                // Loading is switched off once collection ends.
                updateViewEffect(AvailabilityViewEffect.Loading(false))
            } else {
                updateViewEffect(AvailabilityViewEffect.Loading(false))
                queueViewStateUpdate(
                    viewState.copy(
                        updates = MapRenderableUpdates(
                            emptyList(),
                            emptyList(),
                            cachedResults
                        ),
                        clearUpdates = true,
                        isFetchEnabledOnMapLoad = false,
                        showMapLayerSheetMenu = false
                    )
                )
            }
        }
    }

    /**
     * Sends every cached pin as a removal, empties the cache and ends loading; the fetch flags are
     * not changed.
     */
    private fun clearAll() {
        viewModelScope.launch(dispatcher) {
            val lastCache = cachedResults
            synchronized(cachedResults) {
                cachedResults = emptyList()
            }
            queueViewStateUpdate(
                viewState.copy(
                    updates = MapRenderableUpdates(emptyList(), lastCache, emptyList()),
                    clearUpdates = true,
                    isFetchEnabledOnMapLoad = false,
                    showMapLayerSheetMenu = false
                )
            )
            updateViewEffect(AvailabilityViewEffect.Loading(false))
        }
    }
}
