/*
 * Draws the vehicle list screen in two modes, Manage (edit, long-press delete, autopay info icons)
 * and Select (pick a car, optionally add one). VehicleScreen reads the view state to choose the
 * title and where the add action goes, then builds a Scaffold whose body is either the empty
 * illustration or VehicleList. VehicleList makes one row per car and renders each with
 * VehicleListItem, which in turn picks the plate-styled item or the text-only CarItem. Info icon
 * taps travel back up as a resolved string that VehicleScreen shows in the snackbar, while delete
 * confirmation and results are left to HandleVehicleOperationState after the Scaffold.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.ParkingUserFeature
import net.quarotro.android.vehicle.management.components.HandleVehicleOperationState
import net.quarotro.android.vehicle.plate.toVehicleListItemUiModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.AnalyticsTrackerImpl
import unnamed.VehicleScreenActions
import unnamed.paddedDivider
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.LocalAppTypography
import unnamed.LocalRallyIllustrations
import net.quarotro.android.vehicle.management.R

/**
 * Sample data: a sequence of two immutable car lists. The first has five cars, covering a blank
 * nickname, a long plate with a long nickname, a default car and entries with an autoPayFeature.
 * The second has three cars of other vehicle types.
 */
private val previewCarLists = sequenceOf(
    listOf(
        Car(licenseNumber = "LPN001", vehicleType = "SE", nickname = " "),
        Car(
            licenseNumber = "LPN002", vehicleType = "SE", nickname = "Nickname",
            autoPayFeature = ParkingUserFeature(-1, true), isDefault = true
        ),
        Car(
            licenseNumber = "PLATEWITHLONGLPN", vehicleType = "SE",
            nickname = "Also with a very long nickname", isDefault = false,
            autoPayFeature = ParkingUserFeature(-1, true)
        ),
        Car(
            licenseNumber = "LPN112", vehicleType = "DE", nickname = "Another car",
            isDefault = false, autoPayFeature = ParkingUserFeature(-1, true)
        ),
        Car(
            licenseNumber = "LPN000", vehicleType = "DE",
            nickname = "My (unpaid) car"
        ),
    ).toImmutableList(),
    listOf(
        Car(
            licenseNumber = "LPN003", vehicleType = "NL",
            nickname = "Car 3"
        ),
        Car(
            licenseNumber = "XXX", vehicleType = "MX",
            nickname = "Mexico car"
        ),
        Car(
            licenseNumber = "LPN004", vehicleType = "GB",
            nickname = "Car 4"
        ),
    ).toImmutableList(),
)

/**
 * A Select mode whose preselected car is the first car of the first sample list, LPN001.
 */
private val previewSelectMode = VehicleScreenMode.Select(previewCarLists.first().first(), false)

@Composable
private fun EmptyVehicleList(modifier: Modifier = Modifier) {
    // Fills whatever space the caller gives it, which in VehicleScreen is the padded Box, and
    // centres the illustration and both texts in that space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration has a fixed 285dp height and a null content description, so screen
        // readers skip it and read only the two texts.
        Image(
            painter = painterResource(LocalRallyIllustrations.current.noVehicle),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(285.dp),
        )
        Text(
            text = stringResource(R.string.vehiclemanagement_empty_list_title),
            modifier = Modifier.padding(top = 16.dp),
            style = LocalAppTypography.current.heading,
        )
        Text(
            text = stringResource(R.string.vehiclemanagement_empty_list_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            color = LocalColorPalette.current.textSubtle,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
private fun CarItem(car: Car, modifier: Modifier = Modifier) {
    // Shows the plate number first and at most one secondary line beneath it, spaced 2dp apart.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = car.licenseNumber, style = LocalAppTypography.current.title)
        // A restricted (blacklisted: the domain car's isEnabled) vehicle shows the restricted label
        // in place of its nickname.
        if (car.isEnabled) {
            Text(
                text = stringResource(R.string.vehiclemanagement_restricted_vehicle_list_item_title),
                color = LocalColorPalette.current.error,
                style = LocalAppTypography.current.caption,
            )
        } else {
            // The nickname is drawn only when it is non-null and not blank. For example, the
            // sample car LPN001 has the nickname " ", so its row shows the plate alone.
            car.nickname?.takeIf { !it.isBlank() }?.let { nickname ->
                Text(
                    text = nickname,
                    color = LocalColorPalette.current.textSubtle,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

/**
 * Uses a plain Column, so every row is composed at once. Which parameters matter depends on mode.
 * Manage uses the edit, long-press, info and region callbacks. Select uses onVehicleSelected,
 * onAddVehicle and showAddVehicleButton.
 */
@Composable
private fun VehicleList(
    mode: VehicleScreenMode,
    cars: ImmutableList<Car>,
    onEditVehicle: (Car) -> Unit,
    onLongPressVehicle: (Car) -> Unit,
    onInfoClick: (String) -> Unit,
    onVehicleSelected: (Car) -> Unit,
    onAddVehicle: () -> Unit,
    vehicleNeedsRegionUpdate: (Car) -> Boolean,
    showLicensePlate: Boolean,
    showAddVehicleButton: Boolean,
    showPlateCountry: Boolean,
    modifier: Modifier = Modifier,
) {
    // Read once outside the loop and shared by every car row.
    val carIcon = LocalRallyIcons.current.carIcon
    Column(modifier = modifier) {
        when (mode) {
            VehicleScreenMode.Manage -> {
                // Position(index, size) tells each row where it sits so it can style the first and
                // last rows. With 3 cars, the rows get 0/3, 1/3 and 2/3. The click lambdas are
                // remembered per callback and car, so they stay stable across recompositions.
                cars.forEachIndexed { index, car ->
                    RallyListRow.Custom(
                        position = RallyListItem.Position(index, cars.size),
                        icon = carIcon,
                        onLongClick = remember(onLongPressVehicle, car) { { onLongPressVehicle(car) } },
                        onClick = remember(onEditVehicle, car) { { onEditVehicle(car) } },
                        trailingIcon = LocalRallyIcons.current.chevronRightIcon,
                    ) {
                        VehicleListItem(
                            mode,
                            car,
                            onInfoClick,
                            vehicleNeedsRegionUpdate,
                            showLicensePlate,
                            showPlateCountry
                        )
                    }
                    // Dividers go only between rows. With 3 cars, dividers follow index 0 and
                    // index 1, and none follows the last row.
                    if (index < cars.size - 1) {
                        paddedDivider()
                    }
                }
            }

            is VehicleScreenMode.Select -> {
                // This is saved without keys, so the first mode.preselectedCar is kept across
                // recomposition and restore. A later Select mode with a different selectedCar does
                // not reset the highlight here.
                val selectedCar = rememberSaveable { mutableStateOf(mode.preselectedCar) }
                // Selection is only offered when there is no add button or the selected car is in the list
                val selectionEnabled = remember(cars, mode, showAddVehicleButton) {
                    // This checks mode.preselectedCar, not the saved highlight. For example, with
                    // the add row shown and a null preselected car, isSameCar fails for every car.
                    // Selection is then off, and the rows show chevrons instead of a selected
                    // state.
                    !showAddVehicleButton || cars.any { isSameCar(it, mode.preselectedCar) }
                }
                // The add button takes the last position in the list
                val itemCount = if (showAddVehicleButton) cars.size + 1 else cars.size
                cars.forEachIndexed { index, car ->
                    val trailingIcon = if (!selectionEnabled) LocalRallyIcons.current.chevronRightIcon else null
                    // When selection is off, selected is passed as null rather than false.
                    RallyListRow.Custom(
                        position = RallyListItem.Position(index, itemCount),
                        icon = carIcon,
                        trailingIcon = trailingIcon,
                        selected = if (selectionEnabled) isSameCar(car, selectedCar.value) else null,
                        onClick = remember(selectionEnabled, selectedCar, car, onVehicleSelected) {
                            {
                                // A tap moves the highlight only while selection is enabled.
                                // onVehicleSelected fires either way.
                                if (selectionEnabled) {
                                    selectedCar.value = car
                                }
                                onVehicleSelected(car)
                            }
                        },
                    ) {
                        // Passes a no-op info callback and a region check that always returns
                        // false. VehicleListItem draws icons only in Manage mode anyway.
                        VehicleListItem(mode, car, {}, { false }, showLicensePlate, showPlateCountry)
                    }
                    // Compares against itemCount instead of cars.size, so the last car still gets
                    // a divider before the add row whenever that row is shown.
                    if (index < itemCount - 1) {
                        paddedDivider()
                    }
                }
                if (showAddVehicleButton) {
                    // Placed at itemCount - 1, which is the last position, right after the final
                    // car.
                    RallyListRow.Standard(
                        position = RallyListItem.Position(itemCount - 1, itemCount),
                        icon = LocalRallyIcons.current.addIcon,
                        title = RallyListItem.Title.Text(
                            stringResource(R.string.vehiclemanagement_add_vehicle_button),
                            RallyListItem.Status.PRIMARY
                        ),
                        onClick = onAddVehicle,
                    )
                }
            }
        }
    }
}

@Composable
private fun VehicleListItem(
    mode: VehicleScreenMode,
    car: Car,
    onInfoClick: (String) -> Unit,
    vehicleNeedsRegionUpdate: (Car) -> Boolean,
    showLicensePlate: Boolean,
    showPlateCountry: Boolean,
    modifier: Modifier = Modifier,
) {
    // The row is at least 48dp tall. The car content takes the remaining width through weight(1f),
    // and any icons sit at the right end.
    Row(
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chooses the plate-styled item, driven by the view state's isLpUiInListItemEnabled, over
        // the plain text CarItem.
        if (showLicensePlate) {
            // Fully qualified because this file's private VehicleListItem has the same name.
            net.quarotro.android.vehicle.plate.VehicleListItem(
                car.toVehicleListItemUiModel(showPlateCountry),
                Modifier.weight(1f)
            )
        } else {
            CarItem(car, Modifier.weight(1f))
        }
        if (mode is VehicleScreenMode.Manage) {
            Row {
                // The icon appears only when the car has an autoPayFeature whose enable is true. A
                // null feature counts as false.
                if (car.autoPayFeature?.enable ?: false) {
                    val context = LocalContext.current
                    // A car that needs a region update gets the warning title, icon and tint.
                    // Every other autopay car gets the info set.
                    val (titleRes, iconRes, tint) = if (vehicleNeedsRegionUpdate(car)) {
                        Triple(
                            R.string.vehiclemanagement_missing_region_tooltip_title,
                            LocalRallyIcons.current.warningIcon,
                            LocalColorPalette.current.iconWarning
                        )
                    } else {
                        Triple(
                            R.string.vehiclemanagement_anpr_tooltip_title,
                            LocalRallyIcons.current.infoIcon,
                            LocalColorPalette.current.textSubtle
                        )
                    }
                    // The string is resolved through the context at click time, and the text is
                    // passed to onInfoClick, which in VehicleScreen shows it in the snackbar.
                    // Because titleRes is a key, switching between the warning and info cases
                    // rebuilds the lambda.
                    IconButton(
                        onClick = remember(onInfoClick, context, titleRes) {
                            { onInfoClick(context.getString(titleRes)) }
                        }
                    ) {
                        // Decorative: the content description is null and the tint comes from the
                        // chosen triple.
                        Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint)
                    }
                }
            }
        }
    }
}

/**
 * A screen that displays a list of vehicles, supporting selection, editing, and deletion.
 *
 * @param viewState The current UI state of the screen.
 * @param onClose Callback to navigate back.
 * @param onAddEditVehicle Callback to navigate to the vehicle registration/edit screen.
 * @param onReloadVehicles Callback to trigger a data refresh.
 * @param onConsumeVehicleOperationStateEvent Callback to clear operation state events like success/error messages.
 * @param onDeleteVehicleRequested Callback invoked when a user wants to delete a vehicle.
 * @param onDeleteVehicleConfirmed Callback invoked after the user confirms deletion in a dialog.
 * @param onVehicleSelected Callback invoked when a vehicle is selected.
 * @param vehicleNeedsRegionUpdate Tells whether a vehicle's region needs to be updated.
 * @param modifier The modifier to be applied to the layout.
 * @param snackbarState The state of the snackbar to display messages.
 * @param callbacks A set of callbacks for various vehicle management actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleScreen(
    viewState: VehicleManagementViewModel.State,
    onClose: VehicleScreenActions,
    onAddEditVehicle: (Car?) -> Unit,
    onReloadVehicles: () -> Unit,
    onConsumeVehicleOperationStateEvent: () -> Unit,
    onDeleteVehicleRequested: (Car) -> Unit,
    onDeleteVehicleConfirmed: (Car) -> Unit,
    onVehicleSelected: (Car) -> Unit,
    vehicleNeedsRegionUpdate: (Car) -> Boolean,
    modifier: Modifier = Modifier,
    snackbarState: RallySnackbarHostState? = null,
    callbacks: AnalyticsTrackerImpl? = null,
) {
    // System back calls the same onClose as the top bar's arrow.
    BackHandler(onBack = onClose)
    // The large title collapses as content scrolls. The Scaffold's nestedScroll modifier feeds
    // scroll events into this behaviour.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The snackbar message for an info tap is launched in this scope, which is tied to this
    // composable.
    val scope = rememberCoroutineScope()

    // The title depends only on the mode. Manage and Select each map to their own string.
    val title = when (viewState.mode) {
        VehicleScreenMode.Manage -> stringResource(R.string.vehiclemanagement_title)
        is VehicleScreenMode.Select -> stringResource(R.string.select_vehicle_title)
    }

    // Shown while the vehicles are not loaded yet, or when selecting from a non-empty list with adding allowed
    val showAddVehicleButton = viewState.vehiclesFetchingState.data?.let { cars ->
        cars.isNotEmpty() && viewState.isScreenDesignV2 && viewState.mode is VehicleScreenMode.Select
    } ?: true

    // Add-action placement by case. While the data is null, the flag is true and no add button
    // appears anywhere. With an empty loaded list, the flag is false and the bottom button shows
    // under the empty state. With a non-empty list, V2 design and Select mode, the list's own add
    // row replaces the bottom button. Otherwise, including Manage mode, the bottom button shows.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = {
            snackbarState?.let { RallySnackbarHost(hostState = it) }
        },
        // The add button under the list, unless the list holds the add row itself.
        bottomBar = {
            if (!showAddVehicleButton) {
                // Calls onAddEditVehicle with no car, the same call the list's add row makes.
                PrimaryButton(
                    text = stringResource(R.string.vehiclemanagement_add_vehicle_button),
                    modifier = Modifier.padding(16.dp).testTag("vehicleManagementScreen_addVehicle_button"),
                    onClick = { onAddEditVehicle(null) },
                )
            }
        },
        containerColor = LocalColorPalette.current.background,
        contentColor = LocalColorPalette.current.textDefault,
    ) { contentPadding ->
        val cars = viewState.vehiclesFetchingState.data
        // The content padding from the Scaffold keeps the body clear of the top and bottom bars.
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            // Vehicles that are not loaded yet (null) and a loaded empty list both show the empty
            // illustration.
            if (cars.isNullOrEmpty()) {
                EmptyVehicleList()
            } else {
                // A long press becomes a delete request, and a row tap in Manage mode opens the
                // edit screen for that car. An info tap shows nothing when snackbarState is null,
                // because of the safe call. showPlateCountry follows isDefaultVehicleEnabled.
                VehicleList(
                    mode = viewState.mode,
                    cars = cars.toImmutableList(),
                    onEditVehicle = onAddEditVehicle,
                    onLongPressVehicle = onDeleteVehicleRequested,
                    onInfoClick = { message -> scope.launch { snackbarState?.showSnackbar(message) } },
                    onVehicleSelected = onVehicleSelected,
                    onAddVehicle = { onAddEditVehicle(null) },
                    vehicleNeedsRegionUpdate = vehicleNeedsRegionUpdate,
                    showLicensePlate = viewState.isLpUiInListItemEnabled,
                    showAddVehicleButton = showAddVehicleButton,
                    showPlateCountry = viewState.isDefaultVehicleEnabled,
                )
            }
        }
    }
    // The operation's effects over the list (the delete confirmation of a long press, the
    // deletion's progress and outcome), as the add/edit screen shows them; the list has no region
    // or add/edit outcomes to hand on.
    HandleVehicleOperationState(
        viewState.vehicleOperationState,
        null,
        null,
        {},
        {},
        {},
        {},
        onDeleteVehicleConfirmed,
        onConsumeVehicleOperationStateEvent,
        {},
    )
}

/**
 * Two cars match when their plate, type and category are equal. Nickname, default flag and other
 * fields are ignored, so a renamed car still matches its preselected copy. The chained dereference
 * compiles only if licenseNumber is non-nullable, so a null other never matches.
 */
private fun isSameCar(car: Car, other: Car?): Boolean =
    car.licenseNumber == other?.licenseNumber &&
        car.vehicleType == other.vehicleType &&
        car.vehicleCategory == other.vehicleCategory
