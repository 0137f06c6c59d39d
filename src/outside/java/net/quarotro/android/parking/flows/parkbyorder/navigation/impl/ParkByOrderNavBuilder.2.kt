// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/ParkByOrderNavBuilder.kt (same directory); not
// compiled. The graph's registrations whose destination functions and types are declared nowhere, verbatim: the
// multi-tariff, multi-policy and scroll choosers, the buy-time chooser and the spaces, in invoke's order. The rest of
// invoke stands in the file: the shared confirmation callbacks, the dialog (addDialog is hasOngoingParkingGraph,
// checkoutState the navigation's hasOngoingParking), the durations chooser, the wheel chooser, the confirmation and the
// start parking graph, the date-time picker (EndTimePickerSelector is StartFlowDestinationFactory), the policy duration
// chooser and the no-parking-allowed page after it, the Google Pay sheet after the start parking graph, and the discount
// pages (discountNavigation over the navigation's DiscountsController), last.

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

        // spaces
        navGraphBuilder.spacesDestinations(
            navigation = navigation.spaceSelectorNavigation,
            callbacks = confirmationCallbacks,
            getSpacesHandlerOrNull = SpacesHandlerProvider(navigation)
        )
