/*
 * A composable lambda that draws a material3 TextButton wired to the captured onClick, with
 * ButtonContentLambdas.label as its content. When the composer reports nothing to run, it skips
 * the group and the earlier output stays.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonContent2 implements Function2 {
    public final Function0 onClick;

    public ComposableButtonContent2(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer)composer;
        int changedFlags = ((Integer)flags).intValue();
        
        // The button is drawn only if the composer says this group must run. Otherwise skipToGroupEnd() skips
        // it and keeps the previous output.
        if (comp.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ComposableLambdaImpl content = ButtonContentLambdas.label;
            // Only onClick, the content lambda and the composer carry real values; the other
            // parameter slots get null or false, with the trailing two ints as the flags.
            androidx.compose.material3.ButtonKt.TextButton(
                this.onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                (kotlin.jvm.functions.Function3) content,
                comp,
                805306368,
                510
            );
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
