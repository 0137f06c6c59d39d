/*
 * Builds the player's renderer list in a fixed order: video, then audio with its sink, then
 * subtitle, metadata, motion and image renderers. The codec selector is made once from the context
 * and shared by the video and audio renderers. Subtitle and metadata renderers run on the event
 * handler's looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MediaRendererFactory implements RendererFactory {
    public final Context context;
    public final androidx.media3.exoplayer.mediacodec.b codecSelector;

    public MediaRendererFactory(Context context2) {
        this.context = context2;
        // Created once, so every renderer array from this factory uses the same selector.
        this.codecSelector = new androidx.media3.exoplayer.mediacodec.b(context2);
    }

    @Override
    public final void disableRenderer(PlaybackRenderer renderer) {
        // Only a null check; nothing is released.
        renderer.getClass();
    }

    @Override
    public final PlaybackRenderer[] createRenderers(Handler eventHandler, ScreenController.ComponentListener videoRendererEventListener, ScreenController.ComponentListener audioRendererEventListener, ScreenController.ComponentListener textRendererOutput, ScreenController.ComponentListener metadataRendererOutput) {
        // The add order here is the order of the returned array.
        ArrayList arrayList = new ArrayList<>();
        Context context = this.context;
        androidx.media3.exoplayer.video.c.c_2 videoBuilder = new androidx.media3.exoplayer.video.c.c_2(context);
        // The selector is also held locally for the audio renderer below.
        androidx.media3.exoplayer.mediacodec.b selector = (androidx.media3.exoplayer.mediacodec.b) (videoBuilder.c = this.codecSelector);
        videoBuilder.d = 5000L;
        videoBuilder.e = eventHandler;
        videoBuilder.f = videoRendererEventListener;
        videoBuilder.g = 50;
        boolean built = videoBuilder.b;
        boolean z = true;
        // checkState(!b) rejects a builder that was already built. b is set just before the
        // renderer is made.
        PreconditionChecks.checkState(!built);
        // Handler and listener must be given together or not at all.
        Handler builderHandler = videoBuilder.e;
        // Accepts both handler and listener set, or both null.
        PreconditionChecks.checkState(builderHandler == null && videoBuilder.f == null || builderHandler != null && videoBuilder.f != null);
        videoBuilder.b = true;
        arrayList.add(new androidx.media3.exoplayer.video.c(videoBuilder));
        androidx.media3.exoplayer.audio.d.d_2 audioSinkBuilder = new androidx.media3.exoplayer.audio.d.d_2(context);
        // The audio sink builder follows the same single-use rule through d.
        PreconditionChecks.checkState(!audioSinkBuilder.d);
        audioSinkBuilder.d = true;
        // Missing parts get defaults: c is filled in, and an absent f is assembled from g and e.
        if (audioSinkBuilder.c == null) {
            audioSinkBuilder.c = new androidx.media3.exoplayer.audio.d.f();
        }
        if (audioSinkBuilder.f == null) {
            if (audioSinkBuilder.g == null) {
                audioSinkBuilder.g = new androidx.media3.exoplayer.audio.c(context);
            }
            if (audioSinkBuilder.e == null) {
                audioSinkBuilder.e = ((androidx.media3.exoplayer.audio.d.c) null).a;
            }
            androidx.media3.exoplayer.audio.b.a outputBuilder = new androidx.media3.exoplayer.audio.b.a(context);
            AudioCapabilitySet capabilities = context != null ? null : audioSinkBuilder.b;
            Context outputContext = outputBuilder.a;
            if (outputContext == null) {
                outputBuilder.d_3 = capabilities;
            }
            androidx.media3.exoplayer.audio.c audioComponent = (androidx.media3.exoplayer.audio.c) (outputBuilder.b = audioSinkBuilder.g);
            outputBuilder.c_4 = audioSinkBuilder.e;
            if (audioComponent == null) {
                outputBuilder.b = new androidx.media3.exoplayer.audio.c(outputContext);
            }
            audioSinkBuilder.f = new androidx.media3.exoplayer.audio.b(outputBuilder);
        } else {
            // When f was supplied, g and e must both be unset, since only f is used then.
            PreconditionChecks.checkState(audioSinkBuilder.g == null);
            PreconditionChecks.checkState(audioSinkBuilder.e != null ? false : z);
        }
        androidx.media3.exoplayer.audio.d audioSink = new androidx.media3.exoplayer.audio.d(audioSinkBuilder);
        arrayList.add(new androidx.media3.exoplayer.audio.f(this.context, selector, eventHandler, audioRendererEventListener, audioSink));
        // The handler must be non-null here, since its looper is read.
        Looper looper = eventHandler.getLooper();
        arrayList.add(new SubtitleRenderer(textRendererOutput, looper));
        Looper looper2 = eventHandler.getLooper();
        arrayList.add(new MetadataRenderer(metadataRendererOutput, looper2));
        arrayList.add(new MetadataRenderer(metadataRendererOutput, looper2));
        arrayList.add(new MotionRenderer());
        arrayList.add(new ImageFrameRenderer(new BitmapDecoder.Factory(context)));
        // toArray with an empty array returns a new array sized to the list.
        return (PlaybackRenderer[]) arrayList.toArray(new PlaybackRenderer[0]);
    }
}
