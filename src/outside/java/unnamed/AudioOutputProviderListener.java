/*
 * Audio output provider callback that, when signalled, follows the sink's listener to its
 * renderer, reads the renderer's callback and then touches that callback's state.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutputProvider;

public final class AudioOutputProviderListener implements AudioOutputProvider.c {

    public final androidx.media3.exoplayer.audio.d sink;

    public AudioOutputProviderListener(androidx.media3.exoplayer.audio.d sink) {
        this.sink = sink;
    }

    @Override
    public final void a() {
        androidx.media3.exoplayer.audio.f.a listener = this.sink.n;
        // Nothing happens when the sink has no listener.
        if (listener != null) {
            RendererBase renderer = listener.this$0;
            RendererInterface.RendererCallback rendererCallback;
            // callback is copied under the renderer's lock, and the null check below uses that
            // copy, so a concurrent change cannot swap it between check and use.
            synchronized (renderer.lock) {
                rendererCallback = renderer.callback;
            }
            if (rendererCallback != null) {
                RendererCallbackImpl callbackImpl = (RendererCallbackImpl) rendererCallback;
                // state is read under the callback's own lock, not the renderer's.
                synchronized (callbackImpl.lock) {
                    callbackImpl.state.getClass();
                }
                return;
            }
        }
    }
}
