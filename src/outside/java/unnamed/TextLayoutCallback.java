/*
 * Single-argument callback whose kind field picks one of two behaviors over two captured objects.
 * Kind 0 registers the captured event queue with a back-navigation handler and returns a
 * registration that pairs them. Any other kind treats its argument as a character offset into the
 * captured annotated string. It opens, through the URL router, the string of the first range
 * tagged "a" found at that offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
    public final Object arg;
    public final int kind;
    public final Object owner;

    public TextLayoutCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.arg = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BackNavigationHandler2 backNavigationHandler2 = (BackNavigationHandler2) this.owner;
                EventQueue eventQueue = (EventQueue) this.arg;
                BackEvent2 backEvent2 = (BackEvent2) obj;
                // The queue is registered before the Registration object is created, so the
                // returned registration already refers to an active pairing.
                backNavigationHandler2.register(eventQueue);
                return new BackNavigation.Registration(backNavigationHandler2, eventQueue);
            default:
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.owner;
                UrlRouter urlRouter = (UrlRouter) this.arg;
                int intValue = ((Integer) obj).intValue();
                // The query covers only the single offset passed in.
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(text.b(intValue, intValue, "a"));
                // When no "a" range covers the offset, firstOrNull yields null and nothing is
                // opened.
                if (range != null) {
                    urlRouter.open((String) range.a);
                }
                return Unit.INSTANCE;
        }
    }
}
