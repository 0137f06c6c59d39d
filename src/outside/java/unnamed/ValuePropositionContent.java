/*
 * Two-argument composable lambda with two variants, each set by its own constructor. The String
 * constructor gives variant 0, which shows a disclaimer composable with that text. The activity
 * constructor gives variant 1, which collects the activity's view-model state with lifecycle
 * awareness and draws the value proposition screen and then the CameraParkUpsell screen. Both
 * branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

public final class ValuePropositionContent implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * This constructor always sets variant 0, whatever the int passed in.
     */
    public ValuePropositionContent(String str, int i) {
        this.variant = 0;
        this.target = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                String str = (String) obj3;
                ((Integer) obj2).intValue();
                // updateChangedFlags is given 1 on every call, independent of the second argument.
                PaymentMethodsScreenKt.SwishDisclaimer(str, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ValuePropositionActivity valuePropositionActivity = (ValuePropositionActivity) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = ValuePropositionActivity.defaultState;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading getValue() during composition means a new state emission recomposes
                    // this block.
                    ValuePropositionState valuePropositionState = (ValuePropositionState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(valuePropositionActivity.getViewModel().getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    boolean changedInstance = composer.changedInstance(valuePropositionActivity);
                    Object changedInstance2 = composer.rememberedValue();
                    // Empty-slot marker, compared by identity with each remembered value below.
                    Object composerKeyHolder = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each callback is rebuilt only when A(...) reports a changed activity or its
                    // slot still holds the marker. The three cached values come from successive
                    // rememberedValue() calls, so reordering these blocks would swap which object each one gets.
                    if (changedInstance || changedInstance2 == composerKeyHolder) {
                        changedInstance2 = new ActivityCallback(valuePropositionActivity, 3);
                        composer.updateRememberedValue(changedInstance2);
                    }
                    Function0 function0 = (Function0) changedInstance2;
                    boolean changedInstance3 = composer.changedInstance(valuePropositionActivity);
                    Object changedInstance4 = composer.rememberedValue();
                    // The second callback is rebuilt under the same rule as the first.
                    if (changedInstance3 || changedInstance4 == composerKeyHolder) {
                        changedInstance4 = new ValuePropositionCallback(valuePropositionActivity);
                        composer.updateRememberedValue(changedInstance4);
                    }
                    ValuePropositionKt.ValuePropositionScreen(valuePropositionState, function0, (Function1) changedInstance4, null, composer, 0);
                    Object rememberedValue = composer.rememberedValue();
                    // This slot has no key, so the callback is built on first composition and then
                    // reused for as long as the slot lives.
                    if (rememberedValue == composerKeyHolder) {
                        rememberedValue = new IntCallback(2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Drawn after the main screen, in the same group.
                    CameraParkUpsellScreen.CameraParkUpsell(false, (Function0) rememberedValue, composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke() takes the default branch and casts target to the activity.
     */
    public ValuePropositionContent(ValuePropositionActivity activity) {
        this.variant = 1;
        this.target = activity;
    }
}
