/*
 * Compose restart lambda that calls TimeElapsed again with the captured time, action and modifier
 * and the Composer it receives, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.ui.composable.TimeElapsedKt;

public final class AnprOngoingContent implements Function2 {
    public final long time;
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public AnprOngoingContent(long time, Function0 action, androidx.compose.ui.Modifier modifier, int changed) {
        this.time = time;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 in the captured changed bits forces the repeated call to recompose rather
        // than skip. updateChangedFlags adapts the remaining bits for this re-entry, and the
        // second invoke argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TimeElapsedKt.TimeElapsed(this.time, this.action, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
