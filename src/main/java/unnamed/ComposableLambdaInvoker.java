/*
 * Turns a composable lambda into a Compose content function that either runs the lambda or skips
 * its group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final ComposableLambdaImpl content;

    public ComposableLambdaInvoker(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low two bits equal to 2 mark unchanged input: flags 2 give shouldExecute (false, 0),
        // while flags 3 give (true, 1).
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
