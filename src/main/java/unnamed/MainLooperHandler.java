/*
 * Android Handler subclass that dispatches messages on the given Looper, optionally passing them
 * to a Handler.Callback first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper paramLooper) {
        super(paramLooper);
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper paramLooper, Handler.Callback paramCallback) {
        super(paramLooper, paramCallback);
        Looper.getMainLooper();
    }
}
