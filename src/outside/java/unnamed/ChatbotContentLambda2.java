/*
 * Composable body that lays out the chatbot screen inside a snackbar layout. It builds the inner
 * content from the captured modifier, view state, back and close callbacks and content slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.ai.chatbot.ChatbotViewState;

public final class ChatbotContentLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChatbotViewState state;
    public final Function0 onBack;
    public final Function2 content;
    public final Function0 onClose;

    public ChatbotContentLambda2(androidx.compose.ui.Modifier modifier, ChatbotViewState chatbotViewState, Function0 function0, Function2 function2, Function0 function02) {
        this.modifier = modifier;
        this.state = chatbotViewState;
        this.onBack = function0;
        this.content = function2;
        this.onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips the group when the low two bits of the changed mask equal 2, for example mask 6;
        // otherwise the layout is emitted.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The content lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions instead of being rebuilt each time; the leading null and zero
            // arguments fall back to the layout's defaults as set by the mask 255.
            SnackbarHost.snackbarLayout(null, null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-461196888, true, new ChatbotScaffoldContent(this.modifier, this.state, this.onBack, this.content, this.onClose), composer, 54), composer, 100663296, 255);
        }
        return Unit.INSTANCE;
    }
}
