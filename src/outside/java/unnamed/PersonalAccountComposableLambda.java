/*
 * Holds a ShowBottomSheetError event and two action callbacks, and on each invoke renders
 * PersonalAccountComposables.BottomSheetError with them through the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.personalaccount.PersonalAccountComposables;
import net.quarotro.android.accountpage.personalaccount.PersonalAccountEvent;

public final class PersonalAccountComposableLambda implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final PersonalAccountEvent.ShowBottomSheetError uiState;

    /**
     * function0 becomes onFirstAction and function02 becomes onSecondAction. BottomSheetError
     * receives them in that order, so swapping the arguments here swaps the two actions.
     */
    public PersonalAccountComposableLambda(PersonalAccountEvent.ShowBottomSheetError uiState, Function0 function0, Function0 function02, int flags) {
        this.uiState = uiState;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only checked for null through getClass. The changed flags are always
        // updateChangedFlags(1), and the composer is the one passed to invoke, not a stored one.
        PersonalAccountComposables.BottomSheetError(this.uiState, this.onFirstAction, this.onSecondAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
