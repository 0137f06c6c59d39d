/*
 * Shared Compose content lambda for two composables: the constructor picks kind, and invoke, given
 * a composer and an Integer it only null-checks, calls ContentHost for kind 0 or LinkifiedText for
 * any other kind, casting content back to a Function3 or an AnnotatedString to match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {

    public final int kind;
    public final Object content;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Kind 0 hands it to ContentHost as the last argument; other kinds OR it into the change
     * flags.
     */
    public final int flags;

    public ComposableLambda(androidx.compose.ui.text.AnnotatedString text, Function1 onChange, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 1;
        this.content = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * changed is dropped; only flags is kept.
     */
    public ComposableLambda(Function3 content, androidx.compose.ui.Modifier modifier, Function1 onChange, int changed, int flags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function3 content = (Function3) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer)obj2).getClass();
                // Kind 0 uses the fixed mask 7 whatever flags holds.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ContentHostKt.ContentHost(content, this.modifier, this.onChange, composer, changed, this.flags);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.text.AnnotatedString content2 = (androidx.compose.ui.text.AnnotatedString) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer)obj2).getClass();
                // Bit 0 is forced on: flags 4 yields updateChangedFlags(5).
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkifiedTextKt.LinkifiedText(content2, this.onChange, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
