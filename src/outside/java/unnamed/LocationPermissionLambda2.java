/*
 * Composable lambda that shows the location-permission gated content with the captured header and
 * content slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.permissionhelper.location.LocationPermissionGateKt;

public final class LocationPermissionLambda2 implements Function2 {
    public final ComposableLambdaImpl $header;
    public final ComposableLambdaImpl $content;

    public LocationPermissionLambda2(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.$header = composableLambdaImpl;
        this.$content = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed value of 55 goes through updateChangedFlags in place of any incoming or captured
        // flags. The integer passed to invoke is read and discarded.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
        LocationPermissionGateKt.GatedContent(this.$header, this.$content, composer, b);
        return Unit.INSTANCE;
    }
}
