/*
 * Takes a Long timestamp, stores it in the shared closeTimestamp state flow, then finishes the
 * captured chatbot activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import net.quarotro.android.ai.chatbot.interaction.ChatbotInteractionActivity;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatbotCloseCallback implements Function1 {
    public final ChatbotInteractionActivity activity;

    public ChatbotCloseCallback(ChatbotInteractionActivity chatbotInteractionActivity) {
        this.activity = chatbotInteractionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Long timestamp = (Long) obj;
        int stableMarker = ChatbotInteractionActivity.stableMarker;
        MutableStateFlow state = ChatbotSessionState.closeTimestamp;
        Object current;
        // The compare-and-set loop re-reads and retries until the swap succeeds. Because the new
        // value does not depend on the old one, the result is simply the timestamp replacing
        // whatever value is current.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, timestamp));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
