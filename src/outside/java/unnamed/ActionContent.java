/*
 * Composable lambda that shows the network error dialog and passes it the stored support click
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Function0 onSupportClick;

    public ActionContent(int action, Function0 onSupportClick) {
        this.onSupportClick = onSupportClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DialogScreens.ShowNetworkErrorDialog(onSupportClick, composer, $changed);
        return Unit.INSTANCE;
    }
}
