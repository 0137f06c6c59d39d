/*
 * Restart lambda that re-invokes TextBlockComposable.TextBlock with the title, subtitle, modifier
 * and text style captured at construction. The constructor's last int is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TitledContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle state;

    public TitledContent(String str, String str2, androidx.compose.ui.Modifier modifier, TextStyle state, int i) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.state = state;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on come from a fixed constant, so the changed argument only needs to be
        // an Integer for the cast.
        TextBlockComposable.TextBlock(this.title, this.subtitle, this.modifier, this.state, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
