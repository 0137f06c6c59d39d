/*
 * Deferred task that writes one frame on the connection's shared writer with the captured stream
 * id, the increment and true. An I/O failure closes the whole connection rather than only this
 * stream.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamWindowUpdater implements Function0 {
    public final Http2Connection stream;
    public final int streamId;
    public final int increment;

    /**
     * The values are captured at construction. invoke() runs later, possibly on another thread.
     */
    public StreamWindowUpdater(Http2Connection stream, int streamId, int increment) {
        this.stream = stream;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.stream;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            http2Connection.writer.writeFrame(streamId, increment, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR is used for both error codes passed to close, and the exception is
            // passed along with them.
            http2Connection.close(errorCode, errorCode, e);
        }
        // Unit is returned whether the write succeeded or the connection was closed.
        return Unit.INSTANCE;
    }
}
