/*
 * A two-argument function whose selector picks either a composable that draws the notification
 * primer alert title or an indexed lookup of a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {

    public final int selector;

    public SwitchingFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.selector) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                int changed = (Integer)second;
                // Bits (changed & 3) equal to 2 mean nothing changed, letting the composer skip;
                // otherwise, or when forced, the text is emitted.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeCalls.Text(StringResource.stringRes(R.string.notification_primer_alert_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any selector other than 0 casts the first argument to IndexedLookup and unboxes
                // the second as the index.
                return ((IndexedLookup)first).valueAt((Integer)second);
            }
        }
    }
}
