/*
 * Composable lambda that renders PlugReliabilityInfoScreenKt.InfoContent with the captured label
 * and two long values. The caller's change int is ignored, and each call instead passes the fixed
 * flags 49 through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.plugreliability.PlugReliabilityInfoScreenKt;

public final class PlugReliabilityContent implements Function2 {
    public final long first;
    public final long second;
    public final String label;

    public PlugReliabilityContent(int i, long j, long j2, String str) {
        this.label = str;
        this.first = j;
        this.second = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        PlugReliabilityInfoScreenKt.InfoContent(this.label, this.first, this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
