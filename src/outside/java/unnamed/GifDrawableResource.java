/*
 * Resource wrapper around a GifDrawable that reports its memory footprint and releases its
 * decoding state. getSize adds up the decoder buffers and the first frame; initialize prepares the
 * first frame for drawing; recycle stops the drawable, hands bitmaps and arrays back to their
 * pools, and clears the loader's frame targets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        FrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
        StandardFrameDecoder decoder = frameLoader.decoder;
        // Scratch ints count as 4 bytes each. Example: a rawData limit of 1000, a 256-byte block,
        // 500 scratch ints and a first-frame size of 40000 give 1000 + 256 + 2000 + 40000 = 43256.
        int size = decoder.rawData.limit() + decoder.block.length;
        return decoder.mainScratch.length * 4 + size + frameLoader.firstFrameSize;
    }

    @Override
    public final void initialize() {
        ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        // The drawable is stopped and marked recycled before any of its loader's state is torn
        // down.
        gifDrawable.isRecycled = true;
        FrameLoader frameLoader = gifDrawable.state.frameLoader;
        RequestController requestController = frameLoader.requestController;
        // Registered callbacks are dropped before the first frame and the targets are released.
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        // The first frame goes back to the loader's bitmap pool and its reference is nulled, so a
        // second recycle skips it.
        if (bitmap != null) {
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        // Each of the current, next and pending targets is cleared through the request controller
        // and then nulled; a null target is skipped.
        FrameLoader.FrameTarget target = frameLoader.current;
        if (target != null) {
            requestController.clear(target);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget target2 = frameLoader.next;
        if (target2 != null) {
            requestController.clear(target2);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget target3 = frameLoader.pending;
        if (target3 != null) {
            requestController.clear(target3);
            frameLoader.pending = null;
        }
        StandardFrameDecoder decoder = frameLoader.decoder;
        FrameDecoder.BitmapProvider bitmapProvider = decoder.bitmapProvider;
        decoder.header = null;
        byte[] block = decoder.block;
        if (block != null) {
            // The provider is cast to PooledBitmapProvider; the block, scratch and work arrays are
            // handed back only when that provider has an array pool.
            ArrayCache arrayPool = ((PooledBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(block);
            }
        }
        int[] mainScratch = decoder.mainScratch;
        if (mainScratch != null) {
            ArrayCache arrayPool = ((PooledBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(mainScratch);
            }
        }
        // previousImage goes to the provider's bitmap pool, not to the loader's.
        Bitmap previousImage = decoder.previousImage;
        if (previousImage != null) {
            ((PooledBitmapProvider) bitmapProvider).bitmapPool.put(previousImage);
        }
        decoder.previousImage = null;
        decoder.rawData = null;
        decoder.frameData = null;
        byte[] workBuffer = decoder.workBuffer;
        if (workBuffer != null) {
            ArrayCache arrayPool = ((PooledBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(workBuffer);
            }
        }
        // isCleared is set last, after every buffer has been handed back.
        frameLoader.isCleared = true;
    }
}
