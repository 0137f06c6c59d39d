/*
 * Zero-argument action whose kind code picks the cast and the work. It covers a library parser
 * step, a content-cards list call, setting a state flag to true, and starting account creation
 * from a view model; any other code goes to a library manager call.
 */
package unnamed;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BrazeMultiAction implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeMultiAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 have their own cases; every other value, including negatives, takes
        // default.
        switch (this.kind) {
            default: {
                return com.braze.managers.f.a((com.braze.managers.d)this.target);
            }
            case 0: {
                return BrazeActionParser.a((StepData)this.target);
            }
            case 3: {
                final MfvComposeViewModel mfvComposeViewModel = (MfvComposeViewModel)this.target;
                // The click is tracked before account creation starts, and creation uses the input
                // data stored on the view model.
                mfvComposeViewModel.tracker.analytics.track(CreateAccountClickedEvent.createAccountClicked);
                mfvComposeViewModel.accountHelper.startCreateAccount(mfvComposeViewModel.inputData);
                return Unit.INSTANCE;
            }
            case 2: {
                ((MutableState)this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                return ContentCardsListKt.c((androidx.compose.foundation.lazy.LazyListState)this.target);
            }
        }
    }
}
