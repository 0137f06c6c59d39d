/*
 * Packs four unrelated no-argument actions into one class, chosen by kind, with first and second
 * holding that action's two inputs. Their expected types depend on kind, so a mismatch fails with
 * ClassCastException when invoked.
 */
package unnamed;

import com.braze.configuration.CachedConfigurationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import net.quarotro.android.accountpage.container.AccountPageCallbacks;
import net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel;

public final class ActionRunner3 implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public ActionRunner3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String key = (String) this.first;
                // Returns whatever CachedConfigurationProvider.b gives for second and the key;
                // every other case returns Unit.
                return CachedConfigurationProvider.b(this.second, key);
            case 1:
                PersonalAccountViewModel personalAccountViewModel = (PersonalAccountViewModel) this.first;
                AccountPageCallbacks accountPageCallbacks = (AccountPageCallbacks) this.second;
                // Records the analytics event before invoking the edit-details callback.
                personalAccountViewModel.analytics.track(new AccountScreenDeleteAccountTappedEvent(0));
                accountPageCallbacks.onEditDetails.invoke();
                return Unit.INSTANCE;
            case 2:
                SpotsMutatorState spotsMutatorState = (SpotsMutatorState) this.first;
                Function0 function0 = (Function0) this.second;
                SpotsTracking tracking = spotsMutatorState.tracking;
                SpotsAnalyticsEvent event = new SpotsAnalyticsEvent(0);
                // Tracking happens first, then the supplied callback runs.
                tracking.analyticsRecorder.track(event);
                function0.invoke();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                String str = (String) this.first;
                Function0 function02 = (Function0) this.second;
                // Runs the callback only when the text holds a non-whitespace character; empty or
                // all-space strings do nothing.
                if (!StringsKt.isBlank(str)) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
