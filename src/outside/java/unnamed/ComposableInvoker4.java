/*
 * Runs content with the composer and changed value, then passes firstFlag and then secondFlag to
 * composer.Y.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 {
    public static void invoke(int changed, Function2 content, androidx.compose.runtime.Composer composer, boolean firstFlag, boolean secondFlag) {
        content.invoke(composer, changed);
        composer.Y(firstFlag);
        composer.Y(secondFlag);
    }
}
