/*
 * A recompose callback that calls ContentContainer again with the captured composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.permits.PermitsScreenKt;

public final class PermitsLambda implements Function2 {
    public final ComposableLambdaImpl f$0;

    /**
     * The int argument is accepted but not kept.
     */
    public PermitsLambda(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.f$0 = composableLambdaImpl;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 1 | 6 is 7, so the mask passed is updateChangedFlags(7), whatever int came in.
        PermitsScreenKt.ContentContainer(this.f$0, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 6));
        return Unit.INSTANCE;
    }
}
