/*
 * Composable lambda with two modes, chosen by the constructor used: one shows a string as text,
 * the other renders a WindowComposeView's content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LabelComposable implements Function2 {
    public final int kind;
    public final Object payload;

    public LabelComposable(String s) {
        this.kind = 0;
        this.payload = s;
    }

    /**
     * The int argument is ignored; using this constructor is what selects kind 1.
     */
    public LabelComposable(WindowComposeView windowContent, int n) {
        this.kind = 1;
        this.payload = windowContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 skips when the composer allows it; the other path never skips and calls Content
        // with a mask built from 1, not the incoming one.
        switch (this.kind) {
            case 0: {
                String str = (String) this.payload;
                Composer content = (Composer) p1;
                int n = (Integer) p2;
                if (!content.shouldExecute((n & 3) != 2, n & 1)) {
                    content.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                DialogKt.Text(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
        WindowComposeView windowComposeView = (WindowComposeView) this.payload;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        windowComposeView.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
