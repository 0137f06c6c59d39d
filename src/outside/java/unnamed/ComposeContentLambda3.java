/*
 * Two composable lambdas share this Function2, selected by the class id given at construction. Id
 * 0 opens ErrorDialog.show with the captured Function0 and four chatbot error strings, resolved
 * through stringRes, for the title, content description, body and dismiss button. Any other id
 * draws the captured String with ComposeCalls.Text, in the bodyMedium style of the AppTypography
 * read from ProviderHolder2.provider.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ComposeContentLambda3(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // f$0 must be a Function0 for id 0 and a String for any other id, or the cast
                // throws ClassCastException.
                Function0 this_show = (Function0) this.f$0;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer.shouldExecute gets bit 0 of the flags and whether bits 0 and 1 differ from 2. When
                // it returns false, skipToGroupEnd() is called instead of the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ErrorDialog.show(this_show, StringResource.stringRes(ChatbotStringResources.chatbot_error_title, composer, 0), StringResource.stringRes(ChatbotStringResources.chatbot_error_content_description, composer, 0), StringResource.stringRes(ChatbotStringResources.chatbot_error_body, composer, 0), StringResource.stringRes(ChatbotStringResources.chatbot_error_dismiss_button, composer, 0), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String errorMessage = (String) this.f$0;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Apart from the message and the style, every other Text argument is passed as
                    // null, zero or false.
                    ComposeCalls.Text(errorMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.consume(ProviderHolder2.provider)).getBodyMedium(), composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
