/*
 * Image-reader callback that holds two images and, when called, closes only secondImage. Any
 * throwable from that step propagates unchanged.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ImagePairCloser implements androidx.camera.core.h.a {
    public final androidx.camera.core.k firstImage;
    public final androidx.camera.core.k secondImage;

    public ImagePairCloser(androidx.camera.core.k firstImage, androidx.camera.core.k secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final void f(androidx.camera.core.h reader) {
        try {
            int unused = ImageProcessingUtil.a;
            this.secondImage.close();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets a checked
            // throwable leave f without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable object itself is thrown.
        throw (T) thrown;
    }
}
