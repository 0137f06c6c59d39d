/*
 * Holds the url, event callback, modifier and changed mask for ChatWebView, and reruns it with the
 * composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.ai.chatbot.ChatbotScreenKt;

public final class ChatbotComposable implements Function2 {
    public final String url;

    public final Function1 onEvent;

    public final Modifier modifier;

    public final int changed;

    public ChatbotComposable(int changed, Modifier modifier, String url, Function1 onEvent) {
        this.url = url;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // The call order differs from the fields: flags and composer come first, then modifier,
        // url and callback. ORing with 1 sets the low bit, so 4 becomes 5.
        ChatbotScreenKt.ChatWebView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer2, this.modifier, this.url, this.onEvent);
        return Unit.INSTANCE;
    }
}
