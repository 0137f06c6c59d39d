/*
 * Destination content for Compose navigation. Navigation calls invoke with the animated scope, the
 * back stack entry, the composer and the changed flags. It then renders AddEmployeeScreen with the
 * content lambda, nav state and argument supplier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.CorporateAddEmployeeNavGraphKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class AddEmployeeNavEntry implements Function4 {
    public final LazyResultSupplier2 args;
    public final Function2 content;
    public final AddEmployeeNavState navBackStack;

    public AddEmployeeNavEntry(Function2 content, AddEmployeeNavState navBackStack, LazyResultSupplier2 args) {
        this.content = content;
        this.navBackStack = navBackStack;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only checks the scope and entry arguments under their labels; the entry is not otherwise
        // used.
        ComposableLambdaArgs.checkArgs((Integer) changedArg, scope, "$this$composable", navBackStackEntry, "");
        // Passes null as the fourth argument and 0 as flags, not the incoming changed value.
        CorporateAddEmployeeNavGraphKt.AddEmployeeScreen(this.content, this.navBackStack, this.args, null, composer, 0);
        return Unit.INSTANCE;
    }
}
