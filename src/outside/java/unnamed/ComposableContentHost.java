/*
 * Compose callback that forwards the scope, state, handler and content lambda captured at
 * construction, together with the current composer, to ContentHostComposables.b. The trailing int
 * constructor argument is not kept, and the caller's changed flags are replaced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentHost implements Function2 {
    public final ComposableLambdaImpl content;
    public final ContentHandler handler;
    public final ContentState state;
    public final ContentScope scope;

    public ComposableContentHost(ContentScope contentScope, ContentState contentState, ContentHandler contentHandler, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.scope = contentScope;
        this.state = contentState;
        this.handler = contentHandler;
        this.content = composableLambdaImpl;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The value 1 is passed to updateChangedFlags whatever obj2 holds, so every invocation
        // gives b the same flags.
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContentHostComposables.b(this.scope, this.state, this.handler, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
