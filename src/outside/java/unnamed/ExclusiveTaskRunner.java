package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs callbacks inline unless one is already running, so nested calls are queued instead of
 * re-entering.
 */
public final class ExclusiveTaskRunner {

    public static final class MessageCallback implements android.os.Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            // Only messages with what == 1, which runOrPost posts, are handled; anything else is
            // left to other handlers.
            if (msg.what != 1)
                return false;
            ((TaskCallback) msg.obj).release();
            return true;
        }
    }


    public boolean busy;
    public final Handler handler = new Handler(Looper.getMainLooper(), new ExclusiveTaskRunner.MessageCallback());

    // Runs the callback directly unless already running one or asked to defer; otherwise posts it to the main looper.
    public final synchronized void runOrPost(TaskCallback<?> callback, boolean defer) {
        if (!busy && !defer) {
            busy = true;
            callback.release();
            busy = false;
            return;
        }
        // Deferred or reentrant callbacks run later on the main looper.
        handler.obtainMessage(1, callback).sendToTarget();
    }
}
