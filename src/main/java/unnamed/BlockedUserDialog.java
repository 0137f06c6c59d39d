/*
 * Serves as one of two callbacks chosen by the variant passed in. Variant 0 is a composable body
 * that shows the blocked-user dialog title. Every other variant is a fold step over coroutine
 * context elements.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockedUserDialog implements Function2 {
    public final int variant;

    public BlockedUserDialog(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        int i = this.variant;
        int intValue;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                intValue = (Integer) second;
                // The body runs only when shouldExecute allows it from the low two bits of the
                // changed flags. Otherwise skipToGroupEnd keeps this group's previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeCalls.Text(StringResource.stringRes(StringIds.dialog_user_blacked_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(ProviderHolder2.provider).getBodyEmphasisMedium(), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            default:
                // Fold step: once true, the result stays true. Folding from false over element A,
                // then a CopyableThreadContextElement, then B gives false, true, true.
                boolean found = ((Boolean)first).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                result = Boolean.valueOf(found || (element instanceof kotlinx.coroutines.CopyableThreadContextElement));
                break;
        }
        return result;
    }
}
