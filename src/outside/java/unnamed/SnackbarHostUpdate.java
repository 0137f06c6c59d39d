/*
 * Captures the arguments of a ScaffoldLayouts.Scaffold call and repeats that call whenever Compose
 * invokes this two-argument function with a composer. The stored slot functions, colours, padding,
 * shape and body are passed through unchanged, while the changed flags are rebuilt from the stored
 * value with bit 0 set. The Integer argument is only dereferenced, so null throws
 * NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostUpdate implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingContent;
    public final int containerColor;
    public final long contentColor;
    public final long contentPadding;
    public final IntrinsicWidthMeasurer shape;
    public final ComposableLambdaImpl body;
    public final int changedFlags;
    public final int defaultFlags;

    public SnackbarHostUpdate(androidx.compose.ui.Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingContent, int containerColor, long contentColor, long contentPadding, IntrinsicWidthMeasurer shape, ComposableLambdaImpl body, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingContent = floatingContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // defaultFlags is passed as stored, without the update that changedFlags gets; for
        // example, changedFlags 6 becomes updateChangedFlags(7) before the call.
        ScaffoldLayouts.Scaffold(this.modifier, this.topBar, this.bottomBar, this.floatingContent, this.containerColor, this.contentColor, this.contentPadding, this.shape, this.body, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
