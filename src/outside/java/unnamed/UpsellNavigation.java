/*
 * Click handler that publishes a SubscriptionUpsellTappedEvent. When the view model's current
 * state has a variant id, it then asks the navigator to open registration with that id and a fixed
 * deep link. The stored event sink must be an UpsellEventSink, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.upsell.implementation.UpsellViewModel;

public final class UpsellNavigation implements Function0 {
    public final EventSink eventSink;
    public final UpsellViewModel viewModel;
    public final RecordStore navigator;

    public UpsellNavigation(EventSink eventSink, UpsellViewModel viewModel, RecordStore navigator) {
        this.eventSink = eventSink;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        UpsellEventSink eventSink = (UpsellEventSink) this.eventSink;

        // The event is published before the state is read, so it is sent even when no navigation
        // follows.
        eventSink.sink.publish(new SubscriptionUpsellTappedEvent());

        Number id = ((UpsellState) viewModel.stateFlow().getValue()).variantId;
        // A null variantId skips navigation; the id is read from the state value at the moment of
        // the tap.
        if (id != null) {
            long variantId = id.longValue();
            String deepLink = "quarotro://app/upsellScreen/variantAB";

            RecordStore navigation = navigator;
            navigation.navigateToRegistration(variantId, deepLink);
        }

        return Unit.INSTANCE;
    }
}
