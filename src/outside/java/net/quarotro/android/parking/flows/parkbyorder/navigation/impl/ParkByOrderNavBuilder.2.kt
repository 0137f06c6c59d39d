// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/ParkByOrderNavBuilder.kt (same directory); not
// compiled. Written in session 18 wave 30: the graph's lines whose registrations or types are not in the
// build, cut verbatim from invoke so the graph registers the area's load and vehicle management: the shared
// AggregatedConfirmationCallbacks (DurationCallback, DurationNavigationCallback, NavigationActionCallback declared
// nowhere; its vehicleSelector reads the cut topBar), the dialog (addDialog, checkoutState declared nowhere), the durations
// chooser (durationsChooser and DurationsHandlerProvider declared nowhere: its body is ParkByOrderDurationComposable's
// compiled form), the choosers (their destinations in src/pending/java), the confirmation, the payment device selector,
// the date-time picker (its parameters are navigation, getResultConsumerProvider, onDismiss), the spaces, the Google Pay
// sheet and the discount pages. The block before the area's load goes back at the head of invoke, the rest after the
// vehicle management.
// The shared confirmation callbacks and the durations chooser are in invoke (the
// dialog's lines go after the callbacks, the rest after the durations chooser).
// The wheel chooser is in invoke, after the durations chooser.
// Later: the confirmation and the start parking graph (paymentDeviceSelector) are in invoke, after the wheel.
// The date-time picker is in invoke, after the wheel (EndTimePickerSelector is
// StartFlowDestinationFactory).
// The Google Pay sheet is in invoke, after the start parking graph.
// The policy duration chooser is in invoke, after the date-time picker.
// pbo: the dialog is in invoke, after the shared confirmation callbacks (addDialog is hasOngoingParkingGraph,
// checkoutState the navigation's hasOngoingParking; DurationCallback, DurationNavigationCallback and
// NavigationActionCallback are written in unnamed). The no-parking-allowed page is in invoke, after the date-time picker.
// flowsb: the discount pages (discountNavigation over the navigation's DiscountsController) are in invoke, last.

// Imports:
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl.buyTimeChooserDestination
import net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation.multiPolicyChooserDestination
import net.quarotro.android.parking.flows.parkbyorder.choosers.multitariff.navigation.multiTariffChooserDestination
import net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser.navigation.scrollChooserDestination
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.spacesDestinations
import unnamed.MultiPolicyChooserViewModelProviderImpl
import unnamed.MultiTariffChooserViewModelProviderImpl
import unnamed.ScrollChooserViewModelProviderImpl
import unnamed.SpacesHandlerProvider

// Lines after the vehicle management:
        // multi tariff chooser
        navGraphBuilder.multiTariffChooserDestination(
            route = navigation.uiState.multiTariffChooser,
            onScrollChooser = navigation::showTimeSelection,
            onWheelChooser = navigation::openDuration,
            onBuyTimeChooser = navigation::updateDurations,
            onNoDataDismissFlow = navigation::dismiss,
            getMultiTariffHandlerOrNull = MultiTariffChooserViewModelProviderImpl(navigation)
        )

        // multi policy chooser
        navGraphBuilder.multiPolicyChooserDestination(
            route = navigation.uiState.multiPolicyChooser,
            onNoDataDismissFlow = navigation::dismiss,
            onPolicySelected = navigation::showError,
            getMultiPolicyHandlerOrNull = MultiPolicyChooserViewModelProviderImpl(navigation)
        )

        // scroll chooser
        navGraphBuilder.scrollChooserDestination(
            route = navigation.uiState.scrollChooser,
            onDurationSelected = navigation::onDismiss,
            onNoDataDismissFlow = navigation::dismiss,
            onAreaInformation = callbacks.onParkingAreaDetails,
            getScrollChooserHandlerOrNull = ScrollChooserViewModelProviderImpl(navigation, 2)
        )

        // Buy Time
        navGraphBuilder.buyTimeChooserDestination(
            navigation = navigation.buyTimeChooserNavigation,
            callbacks = confirmationCallbacks
        )

        // (the policy duration chooser is in invoke, after the date-time picker.)

        // (pbo, job 20: no parking allowed is in invoke, after the date-time picker.)

        // (the date-time picker is in invoke, after the wheel chooser.)

        // spaces
        navGraphBuilder.spacesDestinations(
            navigation = navigation.spaceSelectorNavigation,
            callbacks = confirmationCallbacks,
            getSpacesHandlerOrNull = SpacesHandlerProvider(navigation)
        )

        // (the Google Pay sheet is in invoke, after the start parking graph.)

        // (flowsb: the discount pages are registered in invoke, last.)
