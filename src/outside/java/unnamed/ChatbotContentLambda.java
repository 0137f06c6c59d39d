/*
 * Compose lambda that draws the chatbot toolbar with the captured modifier and callback. It passes
 * updateChangedFlags(1) instead of the caller's flags, so the toolbar is asked to recompose on
 * each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatbotContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;

    /**
     * The leading int is accepted but not kept; only the modifier and callback are stored.
     */
    public ChatbotContentLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();

        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        net.quarotro.android.ai.chatbot.ChatbotScreenKt.ChatbotToolbar(b, composer, this.modifier, this.content);

        return Unit.INSTANCE;
    }
}
