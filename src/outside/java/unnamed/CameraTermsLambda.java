/*
 * Compose restart lambda that calls the terms-and-conditions page composable again with the
 * captured UI state, callback, modifier and change flags. On each call the first argument is cast
 * to the Composer. The integer second argument only gets a null check through getClass, and the
 * call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.termsandconditions.TermsAndConditionsPageKt;

public final class CameraTermsLambda implements Function2
{
    public final TermsAndConditionsUiState value;
    public final Function1 prevFlowValue;
    public final androidx.compose.ui.Modifier interstitialContract;
    /**
     * Change bits from the original call, kept so that each re-invocation can rebuild its flags
     * from them.
     */
    public final int changed;
    
    public CameraTermsLambda(final TermsAndConditionsUiState value, final Function1 prevFlowValue, final androidx.compose.ui.Modifier interstitialContract, final int changed) {
        this.value = value;
        this.prevFlowValue = prevFlowValue;
        this.interstitialContract = interstitialContract;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // OR-ing 0x1 sets the lowest bit before updateChangedFlags. For example, changed = 6 gives
        // 7 as the input.
        final int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final TermsAndConditionsUiState value = this.value;
        final Function1 prevFlowValue = this.prevFlowValue;
        final androidx.compose.ui.Modifier interstitialContract = this.interstitialContract;
        TermsAndConditionsPageKt.TermsAndConditionsPage(value, prevFlowValue, interstitialContract, composer, b);
        return Unit.INSTANCE;
    }
}
