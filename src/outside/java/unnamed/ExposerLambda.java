/*
 * Compose restart lambda with two modes picked by classId. In mode 0 it calls the event exposer
 * again with an event and a destination locator. Any other classId calls the main map screen again
 * with a state source and a callback. Each mode casts the two shared Object fields to its own
 * types, and both pass changed | 0x1 through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.map.main.ui.MapMainKt;
import net.quarotro.android.usmap.ui.util.ExposersKt;

public final class ExposerLambda implements Function2
{
    public final int classId;
    public final Object onClosePane;
    public final Object onGo;
    public final int changed;
    
    /**
     * The parameter order differs from the field order: changed comes first, then classId, then
     * the two captured values.
     */
    public ExposerLambda(final int changed, final int classId, final Object onClosePane, final Object onGo) {
        this.classId = classId;
        this.onClosePane = onClosePane;
        this.onGo = onGo;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            default: {
                final StateSource stateSource = (StateSource)this.onClosePane;
                final Function1 function1 = (Function1)this.onGo;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // OR-ing sets bit 0 before the update. For example, changed = 8 becomes 9.
                MapMainKt.MapMain(stateSource, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final SingleEvent singleEvent = (SingleEvent)this.onClosePane;
                final DestinationLocator reward = (DestinationLocator)this.onGo;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                ExposersKt.ExposeEvent(singleEvent, reward, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
