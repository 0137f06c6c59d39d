/*
 * Wraps a composable lambda as a Function2 that Compose calls with a Composer and a changed-flags
 * int. invoke either runs the wrapped content or skips the group, as the composer decides.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {

    public ComposableContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    public final ComposableLambdaImpl content;

    @Override
    public final Object invoke(Object composerArg, Object i) {
        Composer composer = (Composer) composerArg;
        // For example, y = 3 gives (3 & 3) = 3, which is not 2, so the composer is asked to run
        // the content.
        int y = (Integer) i;
        // Draws only when the composer's skip check allows. For example, y=2 with nothing changed
        // skips to skipToGroupEnd().
        if (composer.shouldExecute((y & 3) != 2, y & 1)) {
            // Passes 0 as the flags to the inner content rather than forwarding y.
            this.content.invoke(composer, (Integer) 0);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
