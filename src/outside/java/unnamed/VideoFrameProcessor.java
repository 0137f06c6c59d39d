/*
 * Contract for a media3 video frame processor that its Factory builds from a context, color
 * config, listener and executor. It exposes an input Surface, and initialize and startProcessing
 * may fail with VideoFrameProcessingException.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;

public interface VideoFrameProcessor {

    public interface Factory {
        VideoFrameProcessor create(Context context, ColorConfig colorConfig, Listener listener, FrameExecutor executor);
    }

    public interface Listener {
    }

    void flush();

    Surface getInputSurface();

    int getPendingFrameCount();

    void initialize() throws VideoFrameProcessingException;

    boolean isReady();

    void onFrameProcessed();

    void onOutputFrameAvailable();

    void onOutputSizeChanged();

    void registerInputFrame();

    void release();

    void signalEndOfInput();

    void startProcessing() throws VideoFrameProcessingException;
}
