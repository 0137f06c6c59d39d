/*
 * Chains two updater steps in a fixed order: init on the first composer with the int and
 * Function2, then reconcile on the second composer with the Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelper {
    public static void composeFirst(int i, androidx.compose.runtime.Composer composer, Function2 function2, androidx.compose.runtime.Composer composerValue, Function1 function1) {
        unnamed.UpdaterUtils.init(composer, i, function2);
        unnamed.UpdaterUtils.reconcile(composerValue, function1);
    }
}
