/*
 * Compose lambda that holds all arguments of ChatbotContent: state, three callbacks, a content
 * slot and a modifier. When invoked with a Composer, it makes that same call again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.ai.chatbot.ChatbotScreenKt;
import net.quarotro.android.ai.chatbot.ChatbotState;

public final class ChatbotComposable2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChatbotState state;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Function0 onOpen;
    public final Function0 onSend;
    /**
     * Caller's changed flags; the low bit is forced on before they pass through
     * RecomposeFlags.update.
     */
    public final int changedFlags;

    public ChatbotComposable2(final ChatbotState state, final Function0 onDismiss, final Function2 content, final Function0 onOpen, final Function0 onSend, final androidx.compose.ui.Modifier modifier, final int changedFlags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onOpen = onOpen;
        this.onSend = onSend;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // The second argument is unboxed only and does not affect the call; e.g. changedFlags 4
        // becomes 5 before the update.
        ChatbotScreenKt.ChatbotContent(this.state, this.onDismiss, this.content, this.onOpen, this.onSend, this.modifier, composer, RecomposeFlags.update(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
