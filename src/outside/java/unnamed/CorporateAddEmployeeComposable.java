/*
 * Captures the full argument set of the internal add employee screen composable so that invoke can
 * replay that call with the same values and a supplied Composer. The constructor only stores what
 * it is given; invoke does all the work, casting its first argument to a Composer, deriving the
 * changed flags, and handing everything to CorporateAddEmployeeScreenInternal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions;
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class CorporateAddEmployeeComposable implements Function2 {
    public final PaddingValues contentPadding;
    public final CorporateAddEmployeeScreenState.FormFocusState focusState;
    /**
     * The four TextFieldState3 values are forwarded in constructor order, first to fourth, so the
     * order given here is the order the screen receives.
     */
    public final TextFieldState3 firstField;
    public final TextFieldState3 secondField;
    public final TextFieldState3 thirdField;
    public final TextFieldState3 fourthField;
    public final AddEmployeeActions actions;
    /**
     * This class never calls onAction or onInput itself; both are only forwarded.
     */
    public final Function0 onAction;
    public final Function1 onInput;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ListView2 listView;
    /**
     * Changed mask from the original call; invoke sets its bit 0 before passing it on.
     */
    public final int changed;

    public CorporateAddEmployeeComposable(PaddingValues contentPadding, CorporateAddEmployeeScreenState.FormFocusState focusState, TextFieldState3 firstField, TextFieldState3 secondField, TextFieldState3 thirdField, TextFieldState3 fourthField, AddEmployeeActions actions, Function0 onAction, Function1 onInput, boolean firstFlag, boolean secondFlag, ListView2 listView, int changed) {
        this.contentPadding = contentPadding;
        this.focusState = focusState;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.actions = actions;
        this.onAction = onAction;
        this.onInput = onInput;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.listView = listView;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // For example a stored mask of 0b110 becomes 0b111 before updateChangedFlags works on it.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the screen's parameter order, with the composer and the derived mask
        // appended last.
        CorporateAddEmployeeScreenKt.CorporateAddEmployeeScreenInternal(this.contentPadding, this.focusState, this.firstField, this.secondField, this.thirdField, this.fourthField, this.actions, this.onAction, this.onInput, this.firstFlag, this.secondFlag, this.listView, composer, b);
        return Unit.INSTANCE;
    }
}
