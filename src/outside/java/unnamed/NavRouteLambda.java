/*
 * No-argument function whose kind selects the work. Kind 0 passes the target to Braze.l0. Every
 * other kind treats the target as a NavRouteImpl and returns its mandatory arguments followed by
 * its optional ones as one list.
 */
package unnamed;

import com.braze.Braze;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.navigation.NavRouteImpl;

public final class NavRouteLambda
        implements Function0 {
    public final int kind;
    public final Object target;

    public NavRouteLambda(Object rawValueArg, int n) {
        this.kind = n;
        this.target = rawValueArg;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Braze.l0((Braze)this.target);
            }
        }
        NavRouteImpl navRouteImpl = (NavRouteImpl)this.target;
        return CollectionsKt.plus(navRouteImpl.mandatoryArgs, navRouteImpl.optionalArgs);
    }
}
