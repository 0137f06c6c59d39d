/*
 * Callback that casts its argument to Region and returns Unit without doing anything else. Any
 * other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.models.Region;

public final class NoOpRegionHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Region region = (Region) obj;
        return Unit.INSTANCE;
    }
}
