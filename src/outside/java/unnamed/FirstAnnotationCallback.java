/*
 * Turns an integer offset into a call to annotatedString.b(offset, offset, "a"). The first element
 * of the returned list, if any, has its a field passed to callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FirstAnnotationCallback implements Function1 {
    public final androidx.compose.ui.text.AnnotatedString annotatedString;
    public final Function1 callback;

    public FirstAnnotationCallback(androidx.compose.ui.text.AnnotatedString annotatedString, Function1 function1) {
        this.annotatedString = annotatedString;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null.
        int intValue = (Integer) obj;
        androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(this.annotatedString.b(intValue, intValue, "a"));
        // firstOrNull gives null for an empty list, so callback is skipped and invoke still
        // returns Unit.
        if (range != null) {
            this.callback.invoke(range.a);
        }
        return Unit.INSTANCE;
    }
}
