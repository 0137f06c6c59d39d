/*
 * Manages a broadcast receiver for the audio-becoming-noisy action and two handlers built from
 * separate loopers. One handler runs the unregister task; the other receives posted noisy events
 * for the listener. The registered flag guards unregister: a task is posted only while the flag is
 * set, and the flag is then cleared, so repeated calls post nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

public final class AudioNoisyReceiverManager {
    public final Context context;
    public final CameraHandler handler;
    public final NoisyReceiver receiver;
    public boolean registered;

    public AudioNoisyReceiverManager(Context context, Looper looper, Looper looper2, NoisyListener noisyListener, HandlerFactory handlerFactory) {
        // Holding the application context keeps a shorter-lived caller context, such as an
        // activity, from being retained by this object.
        this.context = context.getApplicationContext();
        this.handler = handlerFactory.createHandler(looper, null);
        // Noisy events go to a handler on the second looper, separate from the handler used for
        // unregistering.
        this.receiver = new NoisyReceiver(handlerFactory.createHandler(looper2, null), noisyListener);
    }

    @SuppressLint("UnprotectedReceiver")
    public final void unregister() {
        // A call while not registered posts no task and leaves the flag unchanged.
        if (!registered) {
            return;
        }
        UnregisterTask task = new UnregisterTask(this);
        handler.post(task);
        registered = false;
    }

    public final class NoisyReceiver extends BroadcastReceiver {
        public final CameraHandler handler;
        public final NoisyListener listener;

        public NoisyReceiver(CameraHandler cameraHandler, NoisyListener noisyListener) {
            this.handler = cameraHandler;
            this.listener = noisyListener;
        }

        public final void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The noisy action is not handled inside onReceive; a task
            // is posted to this receiver's handler instead.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                NoisyEventTask noisyEventTask = new NoisyEventTask(this, 0);
                this.handler.post(noisyEventTask);
            }
        }
    }

    public static interface NoisyListener {
    }

}
