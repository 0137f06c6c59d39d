/*
 * Handles a tap offset on annotated text: it calls text.b with the offset as both bounds and the
 * tag "a". It then routes the first result's a value, cast to String, to the UrlRouter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FirstItemConsumer implements Function1 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final UrlRouter consumer;

    public FirstItemConsumer(androidx.compose.ui.text.AnnotatedString text, UrlRouter consumer) {
        this.text = text;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p1) {
        int offset = (Integer) p1;
        // firstOrNull gives null for an empty list, so an offset with no match does nothing.
        androidx.compose.ui.text.AnnotatedString.Range item = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.b(offset, offset, "a"));
        if (item != null) {
            this.consumer.navigate((String) item.a);
        }
        return Unit.INSTANCE;
    }
}
