package unnamed

import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel

// The US map content sheet's actions. Declared nowhere with a body; written from their one caller, the sheet's content
// (USMapContentSheetContent), and from the overlay that builds the sheet (OverlayContentLambda).

/**
 * The sheet's MapEventSink on the US map: its message view's button (No zones found / Too many zones: "Search")
 * opens the map's search, a row's Select zone starts a parking in that area and its info opens the area's details, as
 * the selected area's card does, and the zoom-in button flies to the user's location as the map's zoom-in does.
 */
class UsMapSheetActions(
    private val callbacks: UsMapWithButtonsCallbacks,
    private val onZoomInButtonTap: () -> Unit,
) : MapEventSink {
    override fun handleActionButtonTap() = callbacks.onMapButtonClicked()

    override fun onItemSelected(id: Long) = callbacks.onSelectZoneClick(id)

    override fun onAreaDetailsClick(id: Long) = callbacks.onParkingAreaDetailsClick(id)

    override fun zoomInToUserLocation() = onZoomInButtonTap()
}

/**
 * A row's Select zone: the tap is tracked with the count of areas on the map and of rows in the list (the view model
 * finds the row's area among the features), then handed to the sheet's handler.
 */
class AreaSelectionCallback(
    private val viewModel: USMapContentSheetViewModel,
    private val features: ImmutableList<ParkingAreaMapFeature>?,
    private val areaCount: Int,
    private val statistics: SnapshotSource,
    private val handler: MapActionHandler,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.trackItemTappedEvent(id, areaCount, features?.size ?: 0, features, statistics)
        handler.onItemSelected(id)
    }
}

/** The No zones found message's button (kind 2): the handler's action button tap. */
class MapEventAction(private val handler: MapActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = handler.handleActionButtonTap()
}

/** The Too many zones message's button (kind 3): the handler's action button tap. */
class MapEventActionGroup(private val handler: MapActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = handler.handleActionButtonTap()
}

/** The zoom-in message's button while the location service is off: the system's location settings. */
class ContextActionSwitch(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = context.launchLocationSettings()
}

/** The zoom-in message's button while a location permission is missing: the app's settings page. */
class ContextActionGroup(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = context.launchSettings()
}

/**
 * The Go to settings button of the precise-location and location-service messages. JUDGEMENT: the system's location
 * settings (the service message comes first in the view model's order).
 */
class ContextActionSet(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = context.launchLocationSettings()
}

/** The reference MapActionHandler::onAreaDetailsClick, a row's info (built as the compiled reference is). */
class AreaDetailsClickReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Long, Any?> {
    override fun invoke(id: Long): Unit = (receiver as MapActionHandler).onAreaDetailsClick(id)
}

/** The reference MapActionHandler::zoomInToUserLocation, the zoom-in message's button (built as the compiled one is). */
class ZoomInToUserLocationReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Unit = (receiver as MapActionHandler).zoomInToUserLocation()
}
