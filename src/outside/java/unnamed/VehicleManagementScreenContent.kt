/*
 * Renders the vehicle management screen body inside the padding a scaffold passes in, as a
 * composable lambda that takes padding, composer and change bits. An outer column holds a
 * weighted, scrolling inner column whose content follows the vehicle load result (loading, empty,
 * list or failure), followed by an optional add button. A remembered selected-car holder is shared
 * between the list's selection handler and the car menus with their start, setup and dismiss
 * handlers. After both columns close, the vehicle operation state is handed to its handler. Group
 * starts, node starts and remembered slots must keep the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.components.HandleVehicleOperationStateKt
import net.quarotro.android.vehicle.management.screens.VehicleListClickHandler
import net.quarotro.android.vehicle.management.screens.VehicleListKt
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel
import net.quarotro.android.vehicle.management.screens.VehicleSelectionHandler
import net.quarotro.android.vehicle.management.screens.VehicleSnackbarHandler
import net.quarotro.rally.components.RallyButtonKt
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class VehicleManagementScreenContent(
    val onVehicleClick: (Car) -> Unit,
    val onCarAction: (Car) -> Unit,
    val state: VehicleManagementViewModel.State,
    val operationEvents: VehicleManagementCallbacks,
    val onOperationResult: () -> Unit,
    val onDismiss: () -> Unit,
    val hideAddButton: Boolean,
    val onRetry: () -> Unit,
    val sessionState: AppConfig,
    val snackbarHostState: RallySnackbarHostState,
    val onCarSelected: (Car) -> Unit,
    val onVehicleDetailsClick: (Car) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the scaffold's inner padding, p2 the composer and p3 the caller's change bits; the
     * function always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as InnerPadding
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // Bits 1–2 (mask 6) both clear means the caller left the padding's state unknown, so the
        // composer compares it and records 4 for changed or 2 for same. Example: p3 = 16 with
        // unchanged padding becomes 18, and 18 and 19 is 18, the skippable case.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // When the changed bits show no input changed (masked value 18) and skipping is allowed,
        // the whole body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            val noInputs = arrayOf<Any?>()
            // rememberedValue returns Composer.Empty only while this slot holds nothing, so the
            // factory is stored once and reused on recomposition. Every remember in this method
            // relies on its slots being read in the same order each time.
            var initialValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (initialValue === empty) {
                initialValue = InitialValueFactory(1)
                composer.updateRememberedValue(initialValue)
            }
            // selectedCar is the holder that the selection handler, the car menus and the start,
            // setup and dismiss handlers below all receive. composer.changed(selectedCar) rebuilds
            // those handlers when the holder object differs.
            val selectedCar =
                Saveables.rememberState(noInputs, initialValue as () -> Any?, composer, 48) as ValueHolder<Any?>
            val top = innerPadding.top()
            val spacing = 16f
            val bottom = innerPadding.bottom()
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // The outer column gets 16 in the two padding positions not taken by the scaffold's
            // top and bottom insets, and then fills the available size.
            val outerModifier =
                unnamed.ComposeCalls.padding(modifierCompanion, spacing, top, spacing, bottom).o(SizeModifiers.fillMaxSize)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start

            // outer column node
            val outerMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val outerKeyHash = composer.compositeKeyHashCode.hashCode()
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = composer.materialize(outerModifier)
            val constructor = ComposeUiNode.Constructor
            // Creating or reusing a node needs an applier; without one, invalidApplier is called
            // and a NullPointerException stops the composition.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // On first composition (inserting), a new layout node is built from
            // ComposeUiNode.Constructor; otherwise the node already in the slot table is reused.
            // The final endNode of the method closes this outer node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // The measure policy, composition locals, key hash, deactivation check and
            // materialized modifier are written in this order. The inner node repeats the order
            // but combines the key hash and the check in one call.
            unnamed.UpdaterUtils.set(composer, outerMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdates.setKey(composer, outerKeyHash, setKeyHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdates.apply(composer, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, outerMaterialized, setModifier)

            val columnScope = ColumnScopeImpl.INSTANCE
            // Weight 1 with fill true gives the scrolling column the height left after the
            // column's unweighted children, and the remembered scroll state keeps the offset
            // across recompositions.
            val scrollModifier = columnScope.weight(modifierCompanion, 1.0f, true).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            var semanticsBlock = composer.rememberedValue()
            // The semantics block is created once, so the modifier receives the same lambda
            // instance on every recomposition.
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsSetup(3)
                composer.updateRememberedValue(semanticsBlock)
            }
            val innerModifier = SemanticsModifiers.semantics(scrollModifier, false, semanticsBlock as (Any?) -> Unit)

            // inner scrolling column node
            val innerMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(innerModifier)
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // The inner scrolling column starts the same way as the outer one and is closed by the
            // endNode after the trailing spacer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, innerMeasurePolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, innerLocals, setLocals)
            NodeKeyUpdates.setKeyAndApply(innerKeyHash, composer, setKeyHash, composer, applyNode)
            unnamed.UpdaterUtils.set(composer, innerMaterialized, setModifier)

            val state = this.state
            val vehicles = state.vehicles
            // The vehicle load state is mapped to a result whose kind picks the branch below. Each
            // branch opens its own group key, so switching branches replaces the old content in
            // the slot table.
            val vehicleListLoadResultUiState = LoadStates.from(vehicles).result()
            val onVehicleClick = this.onVehicleClick
            // Every O(key) group opened in a branch must be closed by a matching endReplaceGroup() before
            // leaving it, or the slot table becomes unbalanced.
            when (vehicleListLoadResultUiState) {
                is ActionResult2.Pending.Loading -> {
                    // loading
                    composer.startReplaceGroup(-398025705)
                    composer.startReplaceGroup(1167780852)
                    unnamed.ComposeCalls.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), composer, 0)
                    VehicleListLoadingKt.VehicleListLoading(null, composer, 0)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                is ActionResult2.Success -> {
                    composer.startReplaceGroup(-398024447)
                    val vehicleList = vehicleListLoadResultUiState.value as List<*>
                    // Inside the success group, one group wraps the empty-or-list choice, and each
                    // side opens a further group of its own.
                    composer.startReplaceGroup(-1695539858)
                    if (vehicleList.isEmpty()) {
                        composer.startReplaceGroup(-1695561590)
                        unnamed.ComposeCalls.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), composer, 0)
                        VehicleListKt.VehicleListEmpty(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1695381294)
                        val vehicleCount = state.vehicleCounter
                        // The list is wrapped as an immutable list before it reaches the list
                        // screen; the count comes from state.vehicleCounter, not from the list
                        // size.
                        val immutableVehicles = ImmutableLists.immutableList(vehicleList)
                        val selectedCarChanged = composer.changed(selectedCar)
                        var onVehicleSelected = composer.rememberedValue()
                        // The selection handler is rebuilt only when the selectedCar holder
                        // changes or when nothing is stored yet.
                        if (selectedCarChanged || onVehicleSelected === empty) {
                            onVehicleSelected = VehicleSelectionHandler(selectedCar)
                            composer.updateRememberedValue(onVehicleSelected)
                        }
                        // Using `or` rather than `||` makes both checks run every time, since each
                        // one reads a slot; short-circuiting would skip a slot and shift every
                        // later remembered value. changedInstance compares sessionState by
                        // identity.
                        val messageInputsChanged = composer.changedInstance(sessionState) or composer.changed(snackbarHostState)
                        var onMessage = composer.rememberedValue()
                        if (messageInputsChanged || onMessage === empty) {
                            onMessage = VehicleSnackbarHandler(sessionState, snackbarHostState)
                            composer.updateRememberedValue(onMessage)
                        }
                        val clickChanged = composer.changed(onVehicleClick)
                        var onListClick = composer.rememberedValue()
                        if (clickChanged || onListClick === empty) {
                            onListClick = VehicleListClickHandler(onVehicleClick)
                            composer.updateRememberedValue(onListClick)
                        }
                        VehicleListKt.VehicleListScreen(
                            vehicleCount,
                            immutableVehicles,
                            onVehicleClick,
                            onVehicleSelected as (Any?) -> Unit,
                            onMessage as (Any?) -> Unit,
                            onCarSelected,
                            onListClick as () -> Unit,
                            onVehicleDetailsClick,
                            state.isInPrivateAccount,
                            state.shouldShowFreeOfChargeZones,
                            state.shouldShowSuperZones,
                            null,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                is ActionResult2.Failure -> {
                    // has failed
                    composer.startReplaceGroup(-398022945)
                    // The failure's error may be null and is passed on unchanged, together with
                    // the title and retry-label strings and onRetry.
                    val error = vehicleListLoadResultUiState.error() as Throwable?
                    composer.startReplaceGroup(1434897925)
                    unnamed.ComposeCalls.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), composer, 0)
                    VehicleListErrorKt.VehicleListError(
                        unnamed.ComposeCalls.stringResource(StringKeys.vehiclemanagement_loading_error_title, composer, 0),
                        error,
                        unnamed.ComposeCalls.stringResource(StringKeys.vehiclemanagement_retry_loading_button, composer, 0),
                        onRetry,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                else -> {
                    // A result of any other kind opens and closes an empty group, then throws
                    // IllegalStateException with the result's text.
                    composer.startReplaceGroup(-398021774)
                    composer.endReplaceGroup()
                    error("this should not happen: $vehicleListLoadResultUiState")
                }
            }

            // In the loading, empty and failure branches a weighted spacer comes before the
            // content, so this trailing spacer of equal weight puts spacers on both sides of it.
            // endNode then closes the inner column.
            unnamed.ComposeCalls.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), composer, 0)
            composer.endNode()

            // When hideAddButton is true, no spacer or button is emitted, and the outer column
            // ends after the scrolling area.
            if (!hideAddButton) {
                composer.startReplaceGroup(1696492646)
                unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
                // The button is enabled only while the vehicles state is neither loading nor
                // updating.
                val buttonState =
                    if (!vehicles.isLoading() && !vehicles.isUpdating())
                        RallyButtonState.ENABLED
                    else
                        RallyButtonState.DISABLED
                val buttonModifier = TestIdModifiers.testId(
                    unnamed.ComposeCalls.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                    "vehicleManagementScreen_addVehicle_button"
                )
                val buttonText = unnamed.ComposeCalls.stringResource(StringKeys.vehiclemanagement_add_vehicle_button, composer, 0)
                // The button variant is read from the ButtonLocals.settings composition local, so
                // it follows the value any enclosing provider sets.
                val buttonVariant = (composer.consume(ButtonLocals.settings) as ButtonSettings).variant
                val clickChanged = composer.changed(onVehicleClick)
                var onClick = composer.rememberedValue()
                // The click wrapper around onVehicleClick is rebuilt only when that callback
                // changes.
                if (clickChanged || onClick === empty) {
                    onClick = CallbackInvoker(onVehicleClick, 3)
                    composer.updateRememberedValue(onClick)
                }
                RallyButtonKt.RallyButtons(
                    buttonText,
                    buttonModifier,
                    onClick as () -> Unit,
                    buttonState,
                    buttonVariant,
                    composer,
                    48,
                    0
                )
            } else {
                // This group key keeps the slot structure stable when the button is hidden; the
                // matching endReplaceGroup() below closes either branch.
                composer.startReplaceGroup(1687257374)
            }
            // This endReplaceGroup closes whichever group the if or the else opened, and endNode
            // then closes the outer column.
            composer.endReplaceGroup()
            composer.endNode()

            // car may be null; it goes to CarMenus together with the three handlers built below.
            val car = selectedCar.value as Car?
            val startChanged = composer.changed(selectedCar) or composer.changed(onVehicleClick)
            var onStart = composer.rememberedValue()
            if (startChanged || onStart === empty) {
                onStart = CarStartHandler(selectedCar, onVehicleClick)
                composer.updateRememberedValue(onStart)
            }
            val setupChanged = composer.changed(selectedCar) or composer.changed(onCarAction)
            var onSetup = composer.rememberedValue()
            if (setupChanged || onSetup === empty) {
                onSetup = CarSetupHandler(selectedCar, onCarAction)
                composer.updateRememberedValue(onSetup)
            }
            val dismissChanged = composer.changed(selectedCar)
            var onMenuDismiss = composer.rememberedValue()
            if (dismissChanged || onMenuDismiss === empty) {
                onMenuDismiss = CarMenuDismissHandler(selectedCar)
                composer.updateRememberedValue(onMenuDismiss)
            }
            CarMenusKt.CarMenus(
                car,
                onStart as (Any?) -> Unit,
                onSetup as (Any?) -> Unit,
                onMenuDismiss as () -> Unit,
                composer,
                0
            )

            val vehicleOperationState = state.vehicleOperationState
            // None of these five values has a key, so each is created on the first composition and
            // reused unchanged for as long as this group stays in the composition.
            var emptyCallback = composer.rememberedValue()
            if (emptyCallback === empty) {
                emptyCallback = {}
                composer.updateRememberedValue(emptyCallback)
            }
            var operationEventHandler = composer.rememberedValue()
            if (operationEventHandler === empty) {
                operationEventHandler = OperationEventHandler()
                composer.updateRememberedValue(operationEventHandler)
            }
            var operationStateHandler = composer.rememberedValue()
            if (operationStateHandler === empty) {
                operationStateHandler = OperationStateHandler()
                composer.updateRememberedValue(operationStateHandler)
            }
            var valueCallback = composer.rememberedValue()
            if (valueCallback === empty) {
                valueCallback = ValueCallback(2)
                composer.updateRememberedValue(valueCallback)
            }
            var operationMessageHandler = composer.rememberedValue()
            if (operationMessageHandler === empty) {
                operationMessageHandler = OperationMessageHandler()
                composer.updateRememberedValue(operationMessageHandler)
            }
            // The operation state and operationEvents are passed together with the five remembered
            // callbacks and with onOperationResult and onDismiss as they were given.
            HandleVehicleOperationStateKt.HandleVehicleOperationState(
                vehicleOperationState,
                operationEvents,
                null,
                emptyCallback as () -> Unit,
                operationEventHandler as (Any?) -> Unit,
                operationStateHandler as (Any?) -> Unit,
                valueCallback as (Any?) -> Unit,
                onOperationResult,
                onDismiss,
                operationMessageHandler as (Any?) -> Unit,
                composer,
                807103872
            )
        } else {
            // Nothing changed and skipping is allowed, so all previously emitted nodes and
            // remembered values are kept as they are.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
