/*
 * A no-argument function that runs one of two deferred actions chosen by selector, each using the
 * two stored arguments. Selector 0 passes a bundle and a string to the Braze payload companion.
 * Any other value reports a long-press gesture with the center pin state to a stored callback.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.map.main.util.CenterPinState;
import net.quarotro.android.map.main.util.MapGesture;

public final class LazyActionFunction0 implements Function0 {

    public final int selector;

    public final Object argument;

    public final Object secondArgument;

    public LazyActionFunction0(int selector, Object argument, Object secondArgument) {
        this.selector = selector;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke() {
        switch(this.selector) {
            case 0: {
                String string = (String)this.argument;
                // The call takes the bundle first and the string second, the reverse of the order
                // in which they are stored.
                return BrazeNotificationPayload.Companion.f(((Bundle)this.secondArgument), string);
            }
            default: {
                ((Function2)this.argument).invoke(((CenterPinState)this.secondArgument), MapGesture.LONG_PRESS);
                return Unit.INSTANCE;
            }
        }
    }
}
