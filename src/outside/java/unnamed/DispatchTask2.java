/*
 * An output buffer that, on release, hands itself back through releaseOutputBuffer to the decoder
 * stored at construction.
 */
package unnamed;

public final class DispatchTask2 extends OutputBuffer {
    public final SubtitleDecoder dispatcher;

    public DispatchTask2(SubtitleDecoder bitmapLoaderImpl) {
        super();
        this.dispatcher = bitmapLoaderImpl;
    }

    @Override  // OutputBuffer
    public final void release() {
        this.dispatcher.releaseOutputBuffer(this);
    }
}
