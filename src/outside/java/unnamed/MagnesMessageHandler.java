/*
 * A Handler bound to the given Looper that turns each Message.what into a c$h$c event through
 * c$h$c.b. It acts only while the listener in listenerRef is still reachable. GET_REQUEST_STARTED
 * also stringifies RAMP_CONFIG_URL, and the other five request events go straight on. Every
 * accepted event then stringifies message.obj and reads MagnesDebug.enabled, and the results are
 * discarded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;

import lib.android.paypal.com.magnessdk.c$h$c;
import lib.android.paypal.com.magnessdk.c$h$d;

public final class MagnesMessageHandler extends Handler {
    public static MagnesMessageHandler instance;
    public WeakReference<MagnesListener> listenerRef;

    public MagnesMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        // The listener is held weakly, so once it has been collected, get() returns null and the
        // message is dropped.
        MagnesListener listener = listenerRef.get();
        if (listener != null) {
            c$h$c event = c$h$c.b(message.what);
            // When c$h$c.b yields null for this what code, the message is ignored.
            if (event != null) {
                switch (event) {
                    case GET_REQUEST_STARTED: {
                        Objects.toString(c$h$d.RAMP_CONFIG_URL);
                        boolean enabled = MagnesDebug.enabled;
                        break;
                    }
                    case GET_REQUEST_SUCCEEDED:
                    case GET_REQUEST_ERROR:
                    case POST_REQUEST_STARTED:
                    case POST_REQUEST_SUCCEEDED:
                    case POST_REQUEST_ERROR:
                        break;
                    // Any event outside the six listed returns before message.obj is touched.
                    default:
                        return;
                }
                Objects.toString(message.obj);
                boolean enabled = MagnesDebug.enabled;
            }
        }
    }
}
