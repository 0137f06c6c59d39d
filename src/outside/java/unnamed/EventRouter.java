/*
 * Zero-argument function whose kind picks one of three actions on the captured payload. Kind 0
 * passes a content-cards event to ContentCardsFragment.F, and kind 1 tracks
 * ForgotLicensePlateClickedOnCarVerificationScreen through the view model's analytics tracker. Any
 * other kind passes the payload as a String to c in com.braze.configuration.e.
 */
package unnamed;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel;

public final class EventRouter implements Function0 {
    public final int kind;
    public final Object payload;

    public EventRouter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // The kind selects how the captured payload is used.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A payload whose type does not match its kind fails at the cast with
                // ClassCastException.
                ContentCardsUpdatedEvent event = (ContentCardsUpdatedEvent) payload;
                return ContentCardsFragment.F(event);
            }
            case 1: {
                VerificationViewModel viewModel = (VerificationViewModel) payload;
                viewModel.analytics.tracker.track(ForgotLicensePlateClickedOnCarVerificationScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) payload;
                return com.braze.configuration.e.c(key);
            }
        }
    }
}
