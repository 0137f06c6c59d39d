/*
 * Drives TermsConditionsKt.TermsConditionsContent for the held TermsAndConditionsActivity. Each
 * composition collects the view model's UI state as lifecycle-aware state, then builds or reuses
 * five callback objects constructed with the activity. It passes these with the state to the
 * content function. When the composer allows skipping, nothing is rebuilt and the previous group
 * is kept.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

public final class TermsAndConditionsContent implements Function2 {
    public final TermsAndConditionsActivity activity;

    public TermsAndConditionsContent(TermsAndConditionsActivity termsAndConditionsActivity) {
        this.activity = termsAndConditionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        int defaultState = TermsAndConditionsActivity.DEFAULT_STATE;
        // Skipping is possible only when the low two bits of flags are exactly 2. Flags of 2 give
        // (2 & 3) == 2, so shouldExecute gets false and 0; flags of 3 give true and 1.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TermsAndConditionsActivity termsAndConditionsActivity = this.activity;
            // The state is collected each time this lambda composes, so a new UI state from the
            // view model is picked up; getValue reads the current one.
            TermsAndConditionsState termsUiState = (TermsAndConditionsState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(termsAndConditionsActivity.getViewModel().getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            // Each of the five blocks below reuses a remembered callback unless the activity
            // changed or the slot is still empty. They must keep this order, because each rememberedValue()/updateRememberedValue()
            // pair reads and writes the next remember slot. Reordering or removing one block
            // shifts every later slot.
            boolean changedForPush = composer.changedInstance(termsAndConditionsActivity);
            Object cachedPush = composer.rememberedValue();
            // getEmpty returns the sentinel that rememberedValue yields for a slot never written,
            // and every block below compares against it by identity.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedForPush || cachedPush == empty) {
                cachedPush = new PushOrTermsThunk(termsAndConditionsActivity, 1);
                composer.updateRememberedValue(cachedPush);
            }
            Function0 pushOrTermsAction = (Function0) cachedPush;
            // changedInstance is called again instead of reusing the earlier result, because each
            // call compares against and records into its own slot, just as rememberedValue does.
            boolean changedForRunner = composer.changedInstance(termsAndConditionsActivity);
            Object cachedRunner = composer.rememberedValue();
            if (changedForRunner || cachedRunner == empty) {
                cachedRunner = new ActionRunner5(termsAndConditionsActivity, 2);
                composer.updateRememberedValue(cachedRunner);
            }
            Function0 runnerAction = (Function0) cachedRunner;
            boolean changedForDeferred = composer.changedInstance(termsAndConditionsActivity);
            Object cachedDeferred = composer.rememberedValue();
            if (changedForDeferred || cachedDeferred == empty) {
                cachedDeferred = new DeferredAction4(termsAndConditionsActivity, 3);
                composer.updateRememberedValue(cachedDeferred);
            }
            Function0 deferredAction = (Function0) cachedDeferred;
            boolean changedForLazy = composer.changedInstance(termsAndConditionsActivity);
            Object cachedLazy = composer.rememberedValue();
            if (changedForLazy || cachedLazy == empty) {
                cachedLazy = new LazyInitializer(termsAndConditionsActivity, 4);
                composer.updateRememberedValue(cachedLazy);
            }
            Function0 lazyAction = (Function0) cachedLazy;
            boolean changedForActivity = composer.changedInstance(termsAndConditionsActivity);
            Object cachedActivity = composer.rememberedValue();
            if (changedForActivity || cachedActivity == empty) {
                cachedActivity = new ActivityThunk(termsAndConditionsActivity, 2);
                composer.updateRememberedValue(cachedActivity);
            }
            // The five callbacks go in the order built above, followed by null for the last
            // parameter and a changed mask of 0.
            TermsConditionsKt.TermsConditionsContent(termsUiState, pushOrTermsAction, runnerAction, deferredAction, lazyAction, (Function0) cachedActivity, null, composer, 0);
        } else {
            // Skipping leaves the output and remembered slots of the last run untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
