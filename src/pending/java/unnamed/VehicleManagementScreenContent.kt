package unnamed

import androidx.compose.ui.ComposedModifierKt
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
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as InnerPadding
        val composer = p2 as androidx.compose.runtime.a
        var changed = p3 as Int
        // Bit 6 clear means the caller did not report whether innerPadding changed, so it is
        // checked here: 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.N(innerPadding)) 4 else 2)
        }
        // When the changed bits show no input changed (masked value 18) and skipping is allowed,
        // the whole body is skipped and composer.H() runs instead.
        if (composer.q(changed and 1, (changed and 19) != 18)) {
            val noInputs = arrayOf<Any?>()
            // Each remembered value is read from the slot table first; the empty sentinel means
            // first composition, so the value is created and stored.
            var initialValue = composer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            if (initialValue === empty) {
                initialValue = InitialValueFactory(1)
                composer.r(initialValue)
            }
            // The selected car lives in saveable state, so it survives configuration change; null
            // means no car menu is open.
            val selectedCar =
                Saveables.rememberState(noInputs, initialValue as () -> Any?, composer, 48) as ValueHolder<Any?>
            val top = innerPadding.top()
            val spacing = 16f
            val bottom = innerPadding.bottom()
            val modifierCompanion = androidx.compose.ui.d.a.a
            val outerModifier =
                PaddingModifiers.padding(modifierCompanion, spacing, top, spacing, bottom).o(SizeModifiers.fillMaxSize)
            val arrangement = androidx.compose.foundation.layout.a.c
            val alignment = AlignmentValues.instance.start

            // outer column node
            val outerMeasurePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0)
            val outerKeyHash = composer.m().hashCode()
            val outerLocals = composer.o()
            val outerMaterialized = ComposedModifierKt.c(composer, outerModifier)
            val constructor = ComposeUiNode.Companion.b
            // A node cannot be emitted without an applier; this throws instead of building a
            // detached tree.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.D()
            // On first insertion the node is created; on recomposition the existing node is reused
            // and only its updates run.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdates.set(composer, outerMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdates.set(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdates.setKey(composer, outerKeyHash, setKeyHash)
            val applyNode = ComposeUiNode.Companion.k
            NodeUpdates.apply(composer, applyNode)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdates.set(composer, outerMaterialized, setModifier)

            val columnScope = ColumnScopeImpl.INSTANCE
            // The inner column takes the remaining weight and scrolls, so the add button below
            // stays pinned at the bottom.
            val scrollModifier = ScrollModifiers.verticalScroll(
                columnScope.weight(modifierCompanion, 1.0f, true),
                ScrollModifiers.rememberScrollState(composer)
            )
            var semanticsBlock = composer.y()
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsSetup(3)
                composer.r(semanticsBlock)
            }
            val innerModifier = SemanticsModifiers.semantics(scrollModifier, false, semanticsBlock as (Any?) -> Unit)

            // inner scrolling column node
            val innerMeasurePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.m().hashCode()
            val innerLocals = composer.o()
            val innerMaterialized = ComposedModifierKt.c(composer, innerModifier)
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdates.set(composer, innerMeasurePolicy, setMeasurePolicy)
            NodeUpdates.set(composer, innerLocals, setLocals)
            NodeKeyUpdates.setKeyAndApply(innerKeyHash, composer, setKeyHash, composer, applyNode)
            NodeUpdates.set(composer, innerMaterialized, setModifier)

            val state = this.state
            val vehicles = state.vehicles
            val vehicleListLoadResultUiState = LoadStates.from(vehicles).result()
            val onVehicleClick = this.onVehicleClick
            // Every O(key) group opened in a branch must be closed by a matching I() before
            // leaving it, or the slot table becomes unbalanced.
            when (vehicleListLoadResultUiState) {
                is ActionResult2.Pending.Loading -> {
                    // loading
                    composer.O(-398025705)
                    composer.O(1167780852)
                    Spacers.spacer(composer, columnScope.weight(modifierCompanion, 1.0f, true))
                    VehicleListLoadingKt.VehicleListLoading(null, composer, 0)
                    composer.I()
                    composer.I()
                }
                is ActionResult2.Success -> {
                    composer.O(-398024447)
                    val vehicleList = vehicleListLoadResultUiState.value as List<*>
                    composer.O(-1695539858)
                    // An empty list shows the empty state instead of an empty list screen.
                    if (vehicleList.isEmpty()) {
                        composer.O(-1695561590)
                        Spacers.spacer(composer, columnScope.weight(modifierCompanion, 1.0f, true))
                        VehicleListKt.VehicleListEmpty(null, composer, 0)
                        composer.I()
                    } else {
                        composer.O(-1695381294)
                        val vehicleCount = state.vehicleCounter
                        val immutableVehicles = ImmutableLists.immutableList(vehicleList)
                        // Each callback is rebuilt only when the value it captures changes, so the
                        // list does not recompose from new lambda identities.
                        val selectedCarChanged = composer.N(selectedCar)
                        var onVehicleSelected = composer.y()
                        if (selectedCarChanged || onVehicleSelected === empty) {
                            onVehicleSelected = VehicleSelectionHandler(selectedCar)
                            composer.r(onVehicleSelected)
                        }
                        val messageInputsChanged = composer.A(sessionState) or composer.N(snackbarHostState)
                        var onMessage = composer.y()
                        if (messageInputsChanged || onMessage === empty) {
                            onMessage = VehicleSnackbarHandler(sessionState, snackbarHostState)
                            composer.r(onMessage)
                        }
                        val clickChanged = composer.N(onVehicleClick)
                        var onListClick = composer.y()
                        if (clickChanged || onListClick === empty) {
                            onListClick = VehicleListClickHandler(onVehicleClick)
                            composer.r(onListClick)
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
                        composer.I()
                    }
                    composer.I()
                    composer.I()
                }

                is ActionResult2.Failure -> {
                    // has failed
                    composer.O(-398022945)
                    val error = vehicleListLoadResultUiState.error() as Throwable?
                    composer.O(1434897925)
                    Spacers.spacer(composer, columnScope.weight(modifierCompanion, 1.0f, true))
                    VehicleListErrorKt.VehicleListError(
                        StringResources.stringResource2(composer, StringKeys.vehiclemanagement_loading_error_title),
                        error,
                        StringResources.stringResource2(composer, StringKeys.vehiclemanagement_retry_loading_button),
                        onRetry,
                        null,
                        composer,
                        0
                    )
                    composer.I()
                    composer.I()
                }
                else -> {
                    composer.O(-398021774)
                    composer.I()
                    error("this should not happen: $vehicleListLoadResultUiState")
                }
            }

            // This weighted spacer pushes the list content upward when it is shorter than the
            // viewport.
            Spacers.spacer(composer, columnScope.weight(modifierCompanion, 1.0f, true))
            // Closes the inner scrolling column node.
            composer.s()

            if (!hideAddButton) {
                composer.O(1696492646)
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing))
                val buttonState =
                    if (!vehicles.isLoading() && !vehicles.isUpdating())
                        RallyButtonState.ENABLED
                    else
                        RallyButtonState.DISABLED
                val buttonModifier = TestIdModifiers.testId(
                    PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                    "vehicleManagementScreen_addVehicle_button"
                )
                val buttonText = StringResources.stringResource2(composer, StringKeys.vehiclemanagement_add_vehicle_button)
                val buttonVariant = (composer.P(ButtonLocals.settings) as ButtonSettings).variant
                val clickChanged = composer.N(onVehicleClick)
                var onClick = composer.y()
                if (clickChanged || onClick === empty) {
                    onClick = CallbackInvoker(onVehicleClick, 3)
                    composer.r(onClick)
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
                // matching I() below closes either branch.
                composer.O(1687257374)
            }
            composer.I()
            // Closes the outer column node; the car menus and the operation handler are emitted
            // after it.
            composer.s()

            // The car menus read the saved selection; the handlers write back to the same state
            // holder, for example to clear it on dismiss.
            val car = selectedCar.value as Car?
            val startChanged = composer.N(selectedCar) or composer.N(onVehicleClick)
            var onStart = composer.y()
            if (startChanged || onStart === empty) {
                onStart = CarStartHandler(selectedCar, onVehicleClick)
                composer.r(onStart)
            }
            val setupChanged = composer.N(selectedCar) or composer.N(onCarAction)
            var onSetup = composer.y()
            if (setupChanged || onSetup === empty) {
                onSetup = CarSetupHandler(selectedCar, onCarAction)
                composer.r(onSetup)
            }
            val dismissChanged = composer.N(selectedCar)
            var onMenuDismiss = composer.y()
            if (dismissChanged || onMenuDismiss === empty) {
                onMenuDismiss = CarMenuDismissHandler(selectedCar)
                composer.r(onMenuDismiss)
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
            // These handlers capture nothing, so each is created once and reused for the life of
            // this composition.
            var emptyCallback = composer.y()
            if (emptyCallback === empty) {
                emptyCallback = EmptyCallback(2)
                composer.r(emptyCallback)
            }
            var operationEventHandler = composer.y()
            if (operationEventHandler === empty) {
                operationEventHandler = OperationEventHandler()
                composer.r(operationEventHandler)
            }
            var operationStateHandler = composer.y()
            if (operationStateHandler === empty) {
                operationStateHandler = OperationStateHandler()
                composer.r(operationStateHandler)
            }
            var valueCallback = composer.y()
            if (valueCallback === empty) {
                valueCallback = ValueCallback(2)
                composer.r(valueCallback)
            }
            var operationMessageHandler = composer.y()
            if (operationMessageHandler === empty) {
                operationMessageHandler = OperationMessageHandler()
                composer.r(operationMessageHandler)
            }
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
            composer.H()
        }
        return Unit
    }
}
