/*
 * Lazily created singleton. Its constructor registers a message callback on a Handler bound to the
 * main looper. Messages whose what is 0 carry a Payload and are checked while holding the shared
 * lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    @NonNull
    public final Object lock = new Object();

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull Message message) {
                // Returning false for any other what code lets the Handler pass the message on to
                // its own handleMessage.
                if (message.what != 0) {
                    return false;
                }
                MainThreadHandler mainThreadHandler = MainThreadHandler.this;
                Payload payload = (Payload) message.obj;
                synchronized (mainThreadHandler.lock) {
                    if (payload == null || payload == null) {
                        payload.getClass();
                        throw null;
                    }
                }
                // Returning true marks the message as handled by this callback.
                return true;
            }
        });
    }

    public static final class Payload {
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }
}
