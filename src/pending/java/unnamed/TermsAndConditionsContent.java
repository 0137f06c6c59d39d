package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

/**
 * Root content for the terms screen. It collects the view-model state and passes the screen five
 * callbacks bound to the activity.
 */
public final class TermsAndConditionsContent implements Function2 {
    public final TermsAndConditionsActivity activity;

    public TermsAndConditionsContent(TermsAndConditionsActivity termsAndConditionsActivity) {
        this.activity = termsAndConditionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int flags = (Integer) obj2;
        int defaultState = TermsAndConditionsActivity.DEFAULT_STATE;
        // When the composer reports that nothing changed, composition is skipped and only H runs.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            TermsAndConditionsActivity termsAndConditionsActivity = this.activity;
            // Collects the UI state flow, so a new state value causes recomposition.
            TermsAndConditionsState termsUiState = (TermsAndConditionsState) androidx.lifecycle.compose.a.c(termsAndConditionsActivity.getViewModel().getUiState(), composer).getValue();
            // Each of the five blocks below reuses a remembered callback unless the activity
            // changed or the slot is still empty. They must keep this order, because each y()/r()
            // pair reads and writes the next remember slot. Reordering or removing one block
            // shifts every later slot.
            boolean changedForPush = composer.A(termsAndConditionsActivity);
            Object cachedPush = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (changedForPush || cachedPush == empty) {
                cachedPush = new PushOrTermsThunk(termsAndConditionsActivity, 1);
                composer.r(cachedPush);
            }
            Function0 pushOrTermsAction = (Function0) cachedPush;
            boolean changedForRunner = composer.A(termsAndConditionsActivity);
            Object cachedRunner = composer.y();
            if (changedForRunner || cachedRunner == empty) {
                cachedRunner = new ActionRunner5(termsAndConditionsActivity, 2);
                composer.r(cachedRunner);
            }
            Function0 runnerAction = (Function0) cachedRunner;
            boolean changedForDeferred = composer.A(termsAndConditionsActivity);
            Object cachedDeferred = composer.y();
            if (changedForDeferred || cachedDeferred == empty) {
                cachedDeferred = new DeferredAction4(termsAndConditionsActivity, 3);
                composer.r(cachedDeferred);
            }
            Function0 deferredAction = (Function0) cachedDeferred;
            boolean changedForLazy = composer.A(termsAndConditionsActivity);
            Object cachedLazy = composer.y();
            if (changedForLazy || cachedLazy == empty) {
                cachedLazy = new LazyInitializer(termsAndConditionsActivity, 4);
                composer.r(cachedLazy);
            }
            Function0 lazyAction = (Function0) cachedLazy;
            boolean changedForActivity = composer.A(termsAndConditionsActivity);
            Object cachedActivity = composer.y();
            if (changedForActivity || cachedActivity == empty) {
                cachedActivity = new ActivityThunk(termsAndConditionsActivity, 2);
                composer.r(cachedActivity);
            }
            // The modifier is passed as null and the changed flags as 0.
            TermsConditionsKt.TermsConditionsContent(termsUiState, pushOrTermsAction, runnerAction, deferredAction, lazyAction, (Function0) cachedActivity, null, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
