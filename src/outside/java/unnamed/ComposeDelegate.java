/*
 * Replays CrossFadeAnimation.CrossFadeVisibility with the captured visibility, modifier, label,
 * content, changed flags and default mask each time Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegate implements Function2 {
    public final boolean visible;
    public final ComposableLambdaImpl content;
    /**
     * Changed flags from the original call. They are adjusted in invoke before reuse.
     */
    public final int changed;
    public final int defaults;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;

    public ComposeDelegate(boolean z, androidx.compose.ui.Modifier modifier, String str, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.visible = z;
        this.modifier = modifier;
        this.label = str;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets bit 0 before updateChangedFlags, so a stored 6 becomes 7. The default mask
        // is passed on unchanged as the last argument.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CrossFadeAnimation.CrossFadeVisibility(this.visible, this.modifier, this.label, this.content, composer, b, this.defaults);
        return Unit.INSTANCE;
    }
}
