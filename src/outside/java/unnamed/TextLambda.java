/*
 * Compose restart lambda that calls AreaComponents.appendSpotsAvailable again with the captured
 * text and integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString.b_2 text;
    public final int changedFlags;

    public TextLambda(androidx.compose.ui.text.AnnotatedString.b_2 text, int changedFlags, int flags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are a fixed updateChangedFlags(9), not taken from the captured
        // changedFlags; that value goes in as the second argument instead.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        androidx.compose.ui.text.AnnotatedString.b_2 spotsAvailableText = this.text;
        AreaComponents.appendSpotsAvailable(spotsAvailableText, this.changedFlags, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
