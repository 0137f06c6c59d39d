/*
 * Runnable whose tag picks one of two actions on a stored target and argument. Tag 0 calls f on
 * two androidx.camera.core.n objects, the second one only when it is present; any other tag passes
 * the argument, as a VideoFrameInfo, to the target's a.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(int i, Object obj, Object obj2) {
        this.tag = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final void run() {
        switch (this.tag) {
            case 0:
                androidx.camera.core.n first = (androidx.camera.core.n) this.target;
                androidx.camera.core.n second = (androidx.camera.core.n) this.argument;
                first.f();
                // The argument may be null in case 0 and is then skipped; the target is not
                // checked, so a null target throws at first.f().
                if (second != null) {
                    second.f();
                    return;
                }
                return;
            default:
                ((VideoSink.a) this.target).a((VideoFrameInfo) this.argument);
                return;
        }
    }
}
