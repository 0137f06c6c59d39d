/*
 * Composable lambda for tooling previews that renders the stored content through the preview
 * adapter's a method.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2
{
    public final ComposeViewAdapter adapter;
    public final ComposableLambdaImpl content;
    
    public PreviewContentLambda(final ComposeViewAdapter adapter, final ComposableLambdaImpl content, final int n) {
        this.adapter = adapter;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        // The changed mask is built from the constant 7 rather than from the caller's second
        // argument, so the call never inherits the caller's skip state.
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        final int r = ComposeViewAdapter.r;
        this.adapter.a(this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
