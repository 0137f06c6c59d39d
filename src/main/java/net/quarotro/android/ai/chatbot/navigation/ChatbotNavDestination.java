/*
 * Supplies the body of the chatbot navigation destination as a four-argument function taking the
 * animated scope, back-stack entry, composer and changed flags. It remembers a dismiss reference
 * built from the flow, rebuilding it only when the flow instance changes or the slot is still
 * empty. It then hands that reference to ChatbotScreen.
 */
package net.quarotro.android.ai.chatbot.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import net.quarotro.android.ai.chatbot.ChatbotScreenKt;
import unnamed.ArgumentValidator;
import unnamed.ChatbotFlow;
import unnamed.ChatbotFlowController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class ChatbotNavDestination implements Function4 {
    public final ChatbotFlow flow;

    public ChatbotNavDestination(ChatbotFlow chatbotFlow) {
        this.flow = chatbotFlow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object bloomDataStore, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) bloomDataStore;
        ArgumentValidator.validateArguments((Integer) changedArg, composable, "$this$composable", it, "it");
        // The stored flow must be a ChatbotFlowController at runtime, or this cast throws
        // ClassCastException.
        ChatbotFlowController chatbotFlow = (ChatbotFlowController) this.flow;
        boolean changed = composer.changedInstance(chatbotFlow);
        Object remembered = composer.rememberedValue();
        // The reference is rebuilt only for a new controller instance or on first composition;
        // otherwise the same lambda object is reused across recompositions.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            ChatbotDismissFlowReference dismissFlow = new ChatbotDismissFlowReference(chatbotFlow);
            composer.updateRememberedValue(dismissFlow);
            remembered = dismissFlow;
        }
        // The remembered value is the reference to the controller's flow dismissal; the modifier and the view model
        // take their defaults (mask 6).
        ChatbotScreenKt.ChatbotScreen((Function0) remembered, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
