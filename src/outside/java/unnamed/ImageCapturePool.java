/*
 * Keeps up to three recent camera images whose focus, exposure and white balance have settled,
 * newest at the head; offering an image to a full pool evicts the oldest, and images that fail the
 * check are closed at once.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;

import java.util.ArrayDeque;

public final class ImageCapturePool {
    /**
     * Guards the deque; Java monitors are reentrant, so offer can call acquire while it already
     * holds this lock.
     */
    public final Object lock = new Object();

    public final int maxSize = 3;
    public final ArrayDeque<androidx.camera.core.k> pool = new ArrayDeque<>(3);
    public final ComponentFactory discardHandler;

    public ImageCapturePool(ComponentFactory componentFactory) {
        discardHandler = componentFactory;
    }

    /**
     * Takes the oldest image from the tail; ArrayDeque.removeLast throws NoSuchElementException
     * when the pool is empty.
     */
    public final Object acquire() {
        synchronized (lock) {
            return pool.removeLast();
        }
    }

    public final void offer(androidx.camera.core.k image) {
        CaptureMetadataSource metadata;

        try {
            ImageInfo info = image.U0();
            // Only images backed by a capture result carry metadata; any other image goes to the
            // close path below.
            if (info instanceof CaptureResultImageInfo) {
                metadata = ((CaptureResultImageInfo) info).captureResult;
            } else {
                metadata = null;
            }
            // Only images with settled focus, exposure and white balance are kept.
            if (metadata != null) {
                if (metadata.getAfState() == CameraCaptureMetaData$AfState.LOCKED_FOCUSED || metadata.getAfState() == CameraCaptureMetaData$AfState.PASSIVE_FOCUSED) {
                    if (metadata.getAeState() == CameraCaptureMetaData$AeState.CONVERGED && metadata.getAwbState() == CameraCaptureMetaData$AwbState.CONVERGED) {
                        androidx.camera.core.k discarded = null;
                        synchronized (lock) {
                            // Example: with three images held, a fourth offer first removes the
                            // oldest, so the size stays at three.
                            if (pool.size() >= maxSize) {
                                discarded = (androidx.camera.core.k) acquire();
                            }
                            pool.addFirst(image);
                        }
                        // The evicted image is closed after the lock is released, and only when a
                        // discard handler was supplied.
                        if (discardHandler != null && discarded != null) {
                            discarded.close();
                        }
                        return;
                    }
                }
            }
            discardHandler.getClass();
            image.close();
        }
        catch (Throwable error) {
            // Any Throwable, checked ones included, is rethrown unchanged without being declared.
            throw sneakyRethrow(error);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape a method that declares none; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable object)
    throws T {
        throw (T) object;
    }
}
