/*
 * Holds the state, two click callbacks and modifier for the tap-access confirmation continue
 * button. When invoked with a composer, it draws
 * TapAccessParkingConfirmationContent.ContinueButton with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable.TapAccessParkingConfirmationContent;
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;

public final class TapAccessConfirmationContent3 implements Function2 {
    public final TapAccessParkingConfirmationState state;
    /**
     * Passed as the second argument and the secondary callback as the third; this order must match
     * the parameters of ContinueButton.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final androidx.compose.ui.Modifier modifier;

    public TapAccessConfirmationContent3(TapAccessParkingConfirmationState state, Function0 onPrimaryClick,
                                         Function0 onSecondaryClick, androidx.compose.ui.Modifier modifier, int i) {
        this.state = state;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1. changedArg must be a non-null Integer for the cast
        // above and is not passed on.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TapAccessParkingConfirmationContent.ContinueButton(this.state, this.onPrimaryClick, this.onSecondaryClick, this.modifier, composer, updatedChanged);
        // Returns Unit to satisfy the Kotlin Function2 contract.
        return Unit.INSTANCE;
    }
}
