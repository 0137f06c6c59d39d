/*
 * Composable lambda that puts an acquisition navigation host inside a modal bottom-sheet layout.
 * It captures the navigators, the navigation controller, state objects and a set of callbacks at
 * construction. When invoked and the composer allows it, it wraps a new AcquisitionNavHost built
 * from those values in a remembered composable lambda, then hands that lambda, the
 * BottomSheetNavigator and a shared sheet shape to ModalBottomSheetLayout. None of the callbacks
 * run here; each one is only forwarded to the nav host.
 */
package unnamed;

import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.android.routing.RoutingViewModel;
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import androidx.navigation.NavHostController;

public final class NavigationHostContent implements Function2 {
    public final KeyValueStore2 session;
    /**
     * Despite its name, this holds the NavHostController that is passed on to AcquisitionNavHost.
     */
    public final NavHostController viewModel;
    public final net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation flowState;
    /**
     * Given to ModalBottomSheetLayout, which uses it to show sheet destinations above the nav host
     * content.
     */
    public final BottomSheetNavigator bottomSheetNavigator;
    public final TypedNavigator acquisitionHandler;
    public final boolean showBanner;
    /**
     * The Function0 and Function1 callbacks from here down are never called in this class; each
     * one is forwarded unchanged to AcquisitionNavHost.
     */
    public final Function0 onDismiss;
    public final AcquisitionNavigation navHostState;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final SubscriptionsNavigation subscriptionsNavigation;
    public final Function0 onClose;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function1 onNavigate;
    public final Function0 onConfirm;
    public final AcquisitionFlowStateData acquisitionState;
    public final Set selectedKeys;
    public final RoutingViewModel routingEntry;

    /**
     * Only stores its arguments. Parameter order differs from field declaration order, so callers
     * must match arguments by position in this signature.
     */
    public NavigationHostContent(BottomSheetNavigator bottomSheetNavigator, NavHostController viewModel, AcquisitionNavigation navHostState,
                                 Set selectedKeys, TypedNavigator acquisitionHandler, SubscriptionsNavigation subscriptionsNavigation,
                                 net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation flowState, boolean showBanner, Function0 onBack,
                                 Function0 onClose, Function0 onDone, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function0 onConfirm,
                                 Function1 onNavigate, AcquisitionFlowStateData acquisitionState, KeyValueStore2 session, RoutingViewModel routingEntry) {
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.viewModel = viewModel;
        this.navHostState = navHostState;
        this.selectedKeys = selectedKeys;
        this.acquisitionHandler = acquisitionHandler;
        this.subscriptionsNavigation = subscriptionsNavigation;
        this.flowState = flowState;
        this.showBanner = showBanner;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onNavigate = onNavigate;
        this.acquisitionState = acquisitionState;
        this.session = session;
        this.routingEntry = routingEntry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int int1 = (Integer) changed;
        // With changed = 2 the first argument is false and the composer may skip the body; 0 or 3
        // always runs it.
        if (composer2.shouldExecute((int1 & 3) != 2, int1 & 1)) {
            // The sheet shape is fetched again on each execution from a shared getter.
            androidx.compose.ui.graphics.Shape sheetShape = BottomSheetShapeKt.getBottomSheetShape();
            // The fixed key keeps one lambda instance across recompositions while its captured
            // AcquisitionNavHost is updated, so the sheet layout receives a stable content
            // parameter.
            ComposableLambda impl = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-253758425, true, new AcquisitionNavHost(this.navHostState, session, viewModel,
                            acquisitionHandler, flowState, selectedKeys, onBack,
                            onClose, onDone,
                            onRetry, this.onDismiss, onConfirm,
                            onSelect, onNavigate,
                            acquisitionState, routingEntry, subscriptionsNavigation, showBanner), composer2, 54);
            // The literal arguments null, false, 0.0F and 0L stand for defaulted parameters (mask 246);
            // changing any argument means the flags must match it.
            androidx.compose.material.navigation.ModalBottomSheetLayoutKt.ModalBottomSheetLayout(
                    this.bottomSheetNavigator, null, false, sheetShape, 0.0F, 0L, 0L, 0L, (Function2) impl,
                    composer2, 100663304, 246);
        } else {
            // Skipping must still close the group so the composer's position stays in step with
            // the skipped content.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
