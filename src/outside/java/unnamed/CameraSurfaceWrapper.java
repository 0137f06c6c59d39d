/*
 * Image-reader decorator that forwards every call to a delegate. It also wraps each acquired image
 * in a SizedImageProxy whose image info carries a tag map. A pending request, when one is set,
 * supplies the tag for the next image only. Listener registration goes through a relay that is
 * given this wrapper.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class CameraSurfaceWrapper implements ImageReaderHandle {
    public final ImageReaderHandle delegate;
    /**
     * Set from outside; it is consumed and cleared by the next wrapImage call.
     */
    public PendingRequest pendingRequest;

    public CameraSurfaceWrapper(ImageReaderHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final androidx.camera.core.k acquireImage() {
        // Both acquire methods go through wrapImage, so the pending request tags whichever image
        // is acquired next.
        return wrapImage(this.delegate.acquireImage());
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void clearOnImageAvailableListener() {
        this.delegate.clearOnImageAvailableListener();
    }

    @Override
    public final androidx.camera.core.k acquireLatestImage() {
        return wrapImage(this.delegate.acquireLatestImage());
    }

    // Attaches the tag of the pending request, if any, to the image and clears the request.
    public final SizedImageProxy wrapImage(androidx.camera.core.k image) {
        // A null image leaves pendingRequest untouched, so the tag still waits for a real image.
        if (image == null) {
            return null;
        }
        TagMap tagMap;
        if (this.pendingRequest == null) {
            tagMap = TagMap.EMPTY;
        } else {
            PendingRequest pendingRequest = this.pendingRequest;
            // Only the first entry of tagValues goes into the map, under tagKey.
            Pair pair = new Pair(pendingRequest.tagKey, pendingRequest.tagValues.get(0));
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put((String) pair.first, pair.second);
            tagMap = new TagMap(arrayMap);
        }
        // Clearing after each image means a request tags at most one image; later images get
        // TagMap.EMPTY until a new request is set.
        this.pendingRequest = null;
        // The Size is built from the image's own accessors, not the reader's getWidth and
        // getHeight.
        return new SizedImageProxy(image, new Size(image.b(), image.getHeight()), new ImageInfoHolder(new ImageInfoData(null, tagMap, image.U0().d())));
    }

    @Override
    public final void setOnImageAvailableListener(ImageReaderHandle.Listener listener, Executor executor) {
        // The relay holds this wrapper and not the delegate, which receives the relay in place of
        // the caller's listener.
        ImageAvailableRelay relay = new ImageAvailableRelay(this, listener);
        this.delegate.setOnImageAvailableListener(relay, executor);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getImageFormat() {
        return this.delegate.getImageFormat();
    }

    @Override
    public final int getMaxImages() {
        return this.delegate.getMaxImages();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }
}
