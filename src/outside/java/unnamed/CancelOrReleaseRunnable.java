/*
 * One Runnable class does two jobs, chosen by kind: zero treats target as a kotlinx.coroutines i
 * and calls h(null), and any other kind treats it as a VideoSink.a and calls b().
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class CancelOrReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CancelOrReleaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                kotlinx.coroutines.i handle = (kotlinx.coroutines.i) obj;
                // A null target is tolerated only for kind zero, where nothing is called; the
                // other branch casts and calls directly.
                if (handle != null) {
                    handle.h(null);
                    return;
                }
                return;
            default:
                ((VideoSink.a) obj).b();
                return;
        }
    }
}
