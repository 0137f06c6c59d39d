/*
 * A no-argument callback whose behaviour is chosen by kind. Kind 0 passes the area id of a
 * VisibleAreasDomainModel to a one-argument function and returns Unit; any other kind returns the
 * result of com.braze.managers.h.a called with a String and a Banner.
 */
package unnamed;

import com.braze.models.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoClickHandler implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public InfoClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) first).invoke(((VisibleAreasDomainModel) second).areaId);
                return Unit.INSTANCE;
            default:
                return com.braze.managers.h.a((String) first, (Banner) second);
        }
    }
}
