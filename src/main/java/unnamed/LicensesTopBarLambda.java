/*
 * A composable lambda that draws the licenses screen's top bar. It shows a text title in dynamic
 * mode and wires in the captured scroll behavior and back callback.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class LicensesTopBarLambda implements Function2 {
    public final Function0 $onBack;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public LicensesTopBarLambda(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, Function0 function0) {
        this.$scrollBehavior = exitUntilCollapsedScrollBehavior;
        this.$onBack = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed are exactly 2 and the composer agrees
        // to skip. When it does not run, the group is skipped.
        if ($composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TopBarKt2.TopBar(this.$scrollBehavior, new TopBarConfig.Text(StringResource.stringRes(LicenseStringIds.licenses_title, $composer, 0), TopBarMode.Dynamic), true, this.$onBack, null, $composer, 384, 16);
        } else {
            $composer.skipToGroupEnd();
        }
        // Unit is returned because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
