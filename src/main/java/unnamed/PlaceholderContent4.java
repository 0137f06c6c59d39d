/*
 * A restart lambda that calls GpsAccuracyInfo again with the composer and the change flags it was
 * built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent4 implements Function2 {
    /**
     * Holds the caller's change flags from the original call, and every restart reuses them.
     */
    public final int changedFlags;

    public PlaceholderContent4(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 of the stored flags before updateChangedFlags marks the call as forced.
        // For example, stored flags 4 become 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GpsAccuracyInfoKt.GpsAccuracyInfo(composer, flags);
        return Unit.INSTANCE;
    }
}
