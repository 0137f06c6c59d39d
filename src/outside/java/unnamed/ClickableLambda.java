/*
 * Compose restart lambda that calls the chatbot BackButton composable again with the captured
 * modifier and click handler when the runtime recomposes this scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.ai.chatbot.ChatbotScreenKt;

public final class ClickableLambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ClickableLambda(int changedFlags, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing the captured flags with 1 sets their lowest bit before updateChangedFlags adjusts
        // them; the Integer argument is unboxed and its value is not used.
        ChatbotScreenKt.BackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
