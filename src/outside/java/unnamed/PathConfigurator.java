/*
 * Sets the builder's duration to 1332, assigns the default transition on the result of at with 0.0
 * and 0, then calls at with 290.0 and 666.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathConfigurator implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PersistentMapFactory.MapBuilder builder = (PersistentMapFactory.MapBuilder) obj;
        builder.duration = 1332;
        builder.at(0.0F, 0).transition = PersistentMapEntryDao.DEFAULT;
        builder.at(290.0F, 666);
        return Unit.INSTANCE;
    }
}
