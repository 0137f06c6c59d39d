/*
 * Compose content lambda with two shapes picked by the constructor. Kind 0 renders a text button
 * whose click action is remembered across recompositions. Kind 1 invokes a camera parking panel
 * again with fixed flags. The context field holds a Context or a Modifier depending on kind.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object context;
    public final Function0 onClick;
    public ComposeContentLambda(Context context, Function0 onClick) {
        this.kind = 0;
        this.context = context;
        this.onClick = onClick;
    }
    /**
     * The int argument is ignored, and the Modifier is kept in the context field.
     */
    public ComposeContentLambda(int ignored, androidx.compose.ui.Modifier context, Function0 onClick) {
        this.kind = 1;
        this.context = context;
        this.onClick = onClick;
    }
    @Override
    public Object invoke(Object var1, Object var2) {
        switch (kind) {
            case 0 -> {
                Context context = (Context) this.context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                int compose = (Integer) var2;
                // The composer decides from the changed bits whether to skip; when it skips,
                // composer.skipToGroupEnd() runs instead of the body.
                if (composer.shouldExecute((compose & 3) != 2, compose & 1)) {
                    // The action is rebuilt only when the context instance or the click callback
                    // changed, or when nothing has been remembered yet. Otherwise the earlier
                    // action is reused, which keeps the button's onClick stable across
                    // recompositions.
                    boolean theBoolean = composer.changedInstance(context);
                    boolean changed = theBoolean | composer.changed(this.onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new OpenAppSettingsAction(
                                context, this.onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The trailing content lambda is a shared singleton. The two final ints are
                    // bit masks that TextButton reads against its parameter list, so they must
                    // stay in step if arguments are added or moved.
                    androidx.compose.material3.ButtonKt.TextButton(
                            (Function0) rememberedValue,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            (kotlin.jvm.functions.Function3) ComposableSingletons16.lambda1,
                            composer,
                            805306368,
                            510
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                ((Integer) var2).getClass();
                // The incoming changed value is discarded, and only the lowest bit is passed on.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CameraParkingPanel.show(changedFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
