package unnamed;

import android.media.ImageWriter;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;

/**
 * Implements {@link ImageWriter.OnImageReleasedListener} to delegate a callback to {@code listener}.
 * {@code listener} is invoked using {@code executor}.
 */
public final class ImageReleaseDispatcher implements ImageWriter.OnImageReleasedListener {

    public final Executor executor;

    public final ImageReleasedCallback listener;

    /**
     * Requires a SequentialExecutor, so callbacks run one at a time in the order images are
     * released, even though the field is typed as Executor.
     */
    public ImageReleaseDispatcher(SequentialExecutor executor, ImageReleasedCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageReleased(ImageWriter imageWriter) {
        // The listener runs on executor, not on the ImageWriter callback thread; imageWriter is
        // captured for that later call.
        this.executor.execute(() -> this.listener.onImageReleased(imageWriter));
    }
}
