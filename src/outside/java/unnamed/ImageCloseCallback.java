/*
 * A reader callback that closes the image held in f$1 when f is called. Any throwable from close
 * propagates unchanged.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageCloseCallback implements androidx.camera.core.h.a {
    public final androidx.camera.core.k f$0;
    public final androidx.camera.core.k f$1;

    public ImageCloseCallback(androidx.camera.core.k kVar, androidx.camera.core.k kVar2) {
        this.f$0 = kVar;
        this.f$1 = kVar2;
    }

    @Override
    public final void f(androidx.camera.core.h reader) {
        androidx.camera.core.k source = this.f$1;
        try {
            int i = ImageProcessingUtil.a;
            source.close();
        } catch (Throwable th) {
            // rethrow never returns normally. The throw statement only satisfies Java's
            // reachability rules.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as is.
        throw (T) cause;
    }
}
