/*
 * Composable lambda that builds a DevOptionsMenuContent from six captured values and passes it,
 * together with the nav controller and a fixed route string, to j.c. The built content is kept in
 * the composer's remembered slot and is rebuilt only when one of the six inputs changes. When the
 * flags allow skipping, the whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class DevOptionsMenuNavLambda implements Function2 {
    public final NavHostController $navController;

    public final String $route;

    public final KeyValueStore $viewModelState;
    public final MutableSetView $resultHolder;

    public final Function0 $onBackClick;
    public final Function0 $onClose;

    /**
     * Constructor parameter order differs from the order in which the values are later passed to
     * DevOptionsMenuContent.
     */
    public DevOptionsMenuNavLambda(KeyValueStore viewModelState, MutableSetView resultHolder, NavHostController navController, String route, Function0 onBackClick, Function0 onClose) {
        this.$navController = navController;
        this.$viewModelState = viewModelState;
        this.$onBackClick = onBackClick;
        this.$route = route;
        this.$onClose = onClose;
        this.$resultHolder = resultHolder;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object a, java.lang.Object a2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int flags = (Integer) a2;
        // Low two bits equal to 2 mark the inputs as unchanged; shouldExecute may then return
        // false and the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            KeyValueStore viewModelState = this.$viewModelState;
            androidx.compose.runtime.Composer composer2 = composer;
            // Uses |= rather than || so that every changed check runs on each composition; the
            // composer expects the same sequence of comparisons every time.
            boolean changed = composer2.changedInstance(viewModelState);
            NavHostController navController = this.$navController;
            changed |= composer2.changedInstance(navController);
            Function0 onBackClick = this.$onBackClick;
            changed |= composer2.changed(onBackClick);
            String route = this.$route;
            changed |= composer2.changed(route);
            Function0 onClose = this.$onClose;
            changed |= composer2.changed(onClose);
            MutableSetView resultHolder = this.$resultHolder;
            changed |= composer2.changedInstance(resultHolder);
            Object rememberedValue = composer2.rememberedValue();
            // Builds a new DevOptionsMenuContent on first composition, when the slot still holds
            // the Empty sentinel, or when any input differs from the previous composition.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DevOptionsMenuContent function = new DevOptionsMenuContent(viewModelState, resultHolder, navController, route, onBackClick, onClose);
                composer2.updateRememberedValue(function);
                rememberedValue = function;
            }
            // The remembered value is cast to Function1 and passed to j.c together with
            // navController and the fixed route string.
            androidx.navigation.compose.j.c(navController, "quarotro://app/devoptionsmenu", androidx.compose.ui.Modifier.Companion, null, null, null, null, null, (Function1) rememberedValue, composer2, 48, 0, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
