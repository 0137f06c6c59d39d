/*
 * Function2 taking a Composer and an ignored Integer that calls OngoingBucketTimeProgress again
 * with the progress, colors, click action, modifier, background color and changed flags captured
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.bucket.ongoing.ui.OngoingBucketTimeProgressKt;

public final class BucketOngoingContent implements Function2 {
    public final float progress;
    public final long progressColor;
    public final long trackColor;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final long backgroundColor;
    public final int changed;

    public BucketOngoingContent(float f, long j, long j2, Function0 function0, androidx.compose.ui.Modifier modifier, long j3, int i) {
        this.progress = f;
        this.progressColor = j;
        this.trackColor = j2;
        this.onClick = function0;
        this.modifier = modifier;
        this.backgroundColor = j3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them; for example, a captured 6 becomes 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OngoingBucketTimeProgressKt.OngoingBucketTimeProgress(this.progress, this.progressColor, this.trackColor, this.onClick, this.modifier, this.backgroundColor, composer, flags);
        return Unit.INSTANCE;
    }
}
