/*
 * Composable host content for a modal bottom-sheet navigation layout. The object is built once
 * with every navigation, callback and state dependency and stores them in final fields. On each
 * composition that is not skipped, it wraps all of them except the bottom-sheet navigator into a
 * NavigationSheetContent lambda. That lambda, the navigator and a sheet shape go to
 * ModalBottomSheetLayout, where the lambda becomes the content that the navigator's sheets open
 * over.
 */
package unnamed;

import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import androidx.navigation.NavBackStackEntry;
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation;

public final class NavigationHostContent2 implements Function2 {
    /**
     * Given straight to the layout; the only field left out of NavigationSheetContent.
     */
    public final BottomSheetNavigator bottomSheetNavigator;
    public final ActiveSessionsNav activeSessionsNav;
    public final ParkingScreenCallbacks parkingScreenCallbacks;
    /**
     * The back-stack entry is forwarded, not read, by this class.
     */
    public final NavBackStackEntry navigationEntry;
    public final ParkingFlowLaunchEmitter parkingFlowLaunchEmitter;
    public final AppConfig appConfig;
    /**
     * defaultContent and navigationComponent are raw Function2 values, and homeMapActions and
     * taskObserver raw Function3 values. Their parameter types are therefore not checked by the
     * compiler where they are invoked.
     */
    public final Function2 defaultContent;
    public final Function3 homeMapActions;
    public final net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation parkingNavigation;
    public final androidx.compose.material3.e theme;
    public final SoeHolder soeHolder;
    public final SingleEvent singleEvent;
    public final boolean isEnabled;
    public final TextProvider2 textProvider;
    public final NoteFlowState noteFlow;
    /**
     * onBack and onDismiss are only forwarded; this class never invokes them.
     */
    public final Function0 onBack;
    public final net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler noteNavigationHandler;
    public final net.quarotro.android.homemap.ui.NoteNavigationViewModel noteNavigationViewModel;
    public final Function2 navigationComponent;
    public final PriceDetailsNavigation priceDetailsNavigation;
    public final StatusListener statusListener;
    public final Function3 taskObserver;
    public final Function0 onDismiss;
    public final TypedNavigator typedNavigator;
    public final PositionListener positionListener;
    public final DeviceLocationProvider deviceLocationProvider;
    public final ActivityNavigation activityNavigation;
    public final NavigationPermitsHolder navigationPermitsHolder;
    public final SubscriptionsNavigation subscriptionsNavigation;
    public final ReservationsNavigation routeStateProvider;
    public final BooleanListener booleanListener;
    public final PaymentNavigator paymentNavigator;
    public final CorporateNavigator corporateNavigator;
    public final AccountDeletionNavigator accountDeletionNavigator;
    public final LicenseScannerNavigation licenseScannerNavigation;
    public final PaymentDeviceSelectorNavigator paymentDeviceSelectorNavigator;
    public final PaymentSettingsNavigation paymentSettingsNavigation;
    public final ChatbotFlow chatbotFlow;
    public final ActionListener actionListener;
    public final VehicleManagementNavigation2 vehicleManagementNavigation;
    public final ProfileNavigation profileNavigation;
    public final SettingsNavigator settingsNavigator;
    public final DiscountsController discountsController;
    public final AddEditEmailNavigation accountEmailManager;
    /**
     * Raw Set with no element type, forwarded as is, so nothing here checks what it holds.
     */
    public final Set set;

    /**
     * Several parameters are declared as concrete classes, such as ActiveSessionsNavImpl,
     * ParkingFlowLaunchEmitterImpl, PaymentNavigatorImpl and ProfileNavigationImpl, while the
     * matching fields use supertypes. Callers must supply those classes or their subclasses, even
     * though the content only sees the field types. Parameter order, field order and the argument
     * order of the NavigationSheetContent call all match, so a new dependency has to go in at the
     * same position in all three.
     */
    public NavigationHostContent2(BottomSheetNavigator bottomSheetNavigator, net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl activeSessionsNav, ParkingScreenCallbacks parkingScreenCallbacks, NavBackStackEntry navigationEntry, ParkingFlowLaunchEmitterImpl parkingFlowLaunchEmitter, AppConfig appConfig, Function2 defaultContent, Function3 homeMapActions, net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation parkingNavigation, androidx.compose.material3.e theme, SoeHolder soeHolder, SingleEvent singleEvent, boolean isEnabled, TextProvider2 textProvider, NoteFlowState noteFlow, Function0 onBack, net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler noteNavigationHandler, net.quarotro.android.homemap.ui.NoteNavigationViewModel noteNavigationViewModel, Function2 navigationComponent, net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigator priceDetailsNavigation, StatusListener statusListener, Function3 taskObserver, Function0 onDismiss, TypedNavigator typedNavigator, PositionListener positionListener, DeviceLocationProvider deviceLocationProvider, ActivityNavigation activityNavigation, NavigationPermitsHolder navigationPermitsHolder, SubscriptionsNavigation subscriptionsNavigation, ReservationsNavigation routeStateProvider, BooleanListener booleanListener, PaymentNavigatorImpl paymentNavigator, CorporateNavigatorImpl corporateNavigator, net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionNavigatorImpl accountDeletionNavigator, net.quarotro.android.account.licensescanner.navigation.impl.LicenseScannerNavigator licenseScannerNavigation, net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation paymentDeviceSelectorNavigator, net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator paymentSettingsNavigation, ChatbotFlow chatbotFlow, ActionListener actionListener, VehicleManagementNavigation2 vehicleManagementNavigation, ProfileNavigationImpl profileNavigation, SettingsNavigator settingsNavigator, DiscountsController discountsController, AddEditEmailNavigation accountEmailManager, Set set) {
        // Plain assignments with no copying, so later changes to a passed mutable object such as
        // set show through this instance.
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.activeSessionsNav = activeSessionsNav;
        this.parkingScreenCallbacks = parkingScreenCallbacks;
        this.navigationEntry = navigationEntry;
        this.parkingFlowLaunchEmitter = parkingFlowLaunchEmitter;
        this.appConfig = appConfig;
        this.defaultContent = defaultContent;
        this.homeMapActions = homeMapActions;
        this.parkingNavigation = parkingNavigation;
        this.theme = theme;
        this.soeHolder = soeHolder;
        this.singleEvent = singleEvent;
        this.isEnabled = isEnabled;
        this.textProvider = textProvider;
        this.noteFlow = noteFlow;
        this.onBack = onBack;
        this.noteNavigationHandler = noteNavigationHandler;
        this.noteNavigationViewModel = noteNavigationViewModel;
        this.navigationComponent = navigationComponent;
        this.priceDetailsNavigation = priceDetailsNavigation;
        this.statusListener = statusListener;
        this.taskObserver = taskObserver;
        this.onDismiss = onDismiss;
        this.typedNavigator = typedNavigator;
        this.positionListener = positionListener;
        this.deviceLocationProvider = deviceLocationProvider;
        this.activityNavigation = activityNavigation;
        this.navigationPermitsHolder = navigationPermitsHolder;
        this.subscriptionsNavigation = subscriptionsNavigation;
        this.routeStateProvider = routeStateProvider;
        this.booleanListener = booleanListener;
        this.paymentNavigator = paymentNavigator;
        this.corporateNavigator = corporateNavigator;
        this.accountDeletionNavigator = accountDeletionNavigator;
        this.licenseScannerNavigation = licenseScannerNavigation;
        this.paymentDeviceSelectorNavigator = paymentDeviceSelectorNavigator;
        this.paymentSettingsNavigation = paymentSettingsNavigation;
        this.chatbotFlow = chatbotFlow;
        this.actionListener = actionListener;
        this.vehicleManagementNavigation = vehicleManagementNavigation;
        this.profileNavigation = profileNavigation;
        this.settingsNavigator = settingsNavigator;
        this.discountsController = discountsController;
        this.accountEmailManager = accountEmailManager;
        this.set = set;
    }

    /**
     * Called by Compose with the composer and the changed-flag word; both branches return Unit.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int dirty = (Integer) changed;
        // (dirty & 3) == 2 reports no changed parameters. Unless bit 0 forces a run, the group may
        // be skipped and the sheet layout keeps its earlier output.
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Takes no input from this object, so the sheet shape does not vary with the captured
            // dependencies.
            androidx.compose.ui.graphics.Shape sheetShape = BottomSheetShapeKt.getBottomSheetShape();
            // Each run allocates a new NavigationSheetContent holding every field except
            // bottomSheetNavigator, in declaration order. rememberComposableLambda receives it
            // with the composer and returns the ComposableLambdaImpl used as the layout's content.
            ComposableLambdaImpl content = ComposableLambdas2.rememberComposableLambda(514263793, new NavigationSheetContent(this.activeSessionsNav, this.parkingScreenCallbacks, this.navigationEntry, this.parkingFlowLaunchEmitter, this.appConfig, this.defaultContent, this.homeMapActions, this.parkingNavigation, this.theme, this.soeHolder, this.singleEvent, this.isEnabled, this.textProvider, this.noteFlow, this.onBack, this.noteNavigationHandler, this.noteNavigationViewModel, this.navigationComponent, this.priceDetailsNavigation, this.statusListener, this.taskObserver, this.onDismiss, this.typedNavigator, this.positionListener, this.deviceLocationProvider, this.activityNavigation, this.navigationPermitsHolder, this.subscriptionsNavigation, this.routeStateProvider, this.booleanListener, this.paymentNavigator, this.corporateNavigator, this.accountDeletionNavigator, this.licenseScannerNavigation, this.paymentDeviceSelectorNavigator, this.paymentSettingsNavigation, this.chatbotFlow, this.actionListener, this.vehicleManagementNavigation, this.profileNavigation, this.settingsNavigator, this.discountsController, this.accountEmailManager, this.set), composer);
            // Only the navigator, the sheet shape and the content are supplied; the other
            // arguments pass null, false or zero, and the final flag word tells the host which of
            // them are defaults (mask 246).
            androidx.compose.material.navigation.ModalBottomSheetLayoutKt.ModalBottomSheetLayout(this.bottomSheetNavigator, null, false, sheetShape, 0.0F, 0L, 0L, 0L, content, composer, 100663304, 246);
        }
        return Unit.INSTANCE;
    }
}
