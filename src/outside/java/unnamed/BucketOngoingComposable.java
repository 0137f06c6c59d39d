/*
 * Compose restart lambda that re-invokes the ongoing bucket Timer with the amount, context,
 * duration, click handler and modifier captured at construction. The composer arrives as the first
 * argument. The second argument, an Integer, is only null-checked through getClass. The stored
 * kind is the caller's changed-flags value, which is adjusted before each call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.bucket.ongoing.ui.OngoingBucketTimeProgressKt;

public final class BucketOngoingComposable implements Function2 {
    public final long amount;

    public final Context context;

    public final long duration;
    public final Function0 onClick;

    public final Modifier modifier;

    public final int kind;



    public BucketOngoingComposable(long amount, Context context, long duration, Function0 onClick, Modifier modifier, int kind) {
        this.amount = amount;
        this.context = context;
        this.duration = duration;
        this.onClick = onClick;
        this.modifier = modifier;
        this.kind = kind;

    }


    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the flags for the
        // restarted call. For example, a kind of 4 becomes 5, while an odd kind such as 7 stays 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(kind | 1);
        OngoingBucketTimeProgressKt.Timer(this.amount, this.context, this.duration, this.onClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
