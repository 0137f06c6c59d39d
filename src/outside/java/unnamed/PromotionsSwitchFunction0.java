/*
 * Runs one of two actions chosen by mode. Mode 0 sends an Open action to a StateStore, carrying
 * the importantInformation from the current content state. Any other mode records an analytics
 * event on the view model and then runs the continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel;

public final class PromotionsSwitchFunction0 implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object callback;

    public PromotionsSwitchFunction0(final int mode, final Object owner, final Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final StateStore interactionStore = (StateStore) this.owner;
                final MutableState contentState = (MutableState) this.callback;
                // The state is read when the function is invoked, not when it is constructed, so
                // the latest content is used.
                interactionStore.handleAction(new AreaSpecificInfoSheetState.Open(((OngoingDetailsContentStateData) contentState.getValue()).importantInformation));
                return Unit.INSTANCE;
            }
            default: {
                final PromotionsDetailsViewModel viewModel = (PromotionsDetailsViewModel) this.owner;
                final Function0 onContinueAndPark = (Function0) this.callback;
                // Tracking comes first, so the event is recorded even if the continuation throws.
                viewModel.analyticsRecorder.track(new AnalyticsEvent(0));
                onContinueAndPark.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
