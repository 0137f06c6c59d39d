/*
 * Captures the arguments of an AreaInfoList composable call so the call can be replayed as a
 * Function2 taking a composer and an int. Each invocation passes the stored state, action
 * callback, navigation actions and modifier. The changed flags come from the captured value rather
 * than from the int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda4
        implements Function2 {
    public final int changedFlags;
    public final OngoingNavigationActions colors;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onAction;
    public final OngoingDetailsContentStateData state;

    public ModifierContentLambda4(OngoingDetailsContentStateData ongoingDetailsContentStateData, Function0 function0, OngoingNavigationActions ongoingNavigationActions, androidx.compose.ui.Modifier modifier, int n) {
        this.state = ongoingDetailsContentStateData;
        this.onAction = function0;
        this.colors = ongoingNavigationActions;
        this.modifier = modifier;
        this.changedFlags = n;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        object = this.state;
        object2 = this.onAction;
        OngoingNavigationActions ongoingNavigationActions = this.colors;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Sets the low bit of the captured flags before updateChangedFlags. For example, a
        // captured 6 becomes 7, and updateChangedFlags(7) is what gets passed on.
        int n = this.changedFlags | 1;
        AreaInfoListKt.AreaInfoList((OngoingDetailsContentStateData)object, (Function0)object2, ongoingNavigationActions, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
