/*
 * Function0 that runs the held navigation's navigate call each time it is invoked and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Function0 {
    public final LegacyCameraParkNavigation navigation;

    public RunnableAction(LegacyCameraParkNavigation navigation) {
        this.navigation = navigation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navigation.navigate();
        return Unit.INSTANCE;
    }
}
