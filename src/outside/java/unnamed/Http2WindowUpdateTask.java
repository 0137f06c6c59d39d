/*
 * Sends one HTTP/2 WINDOW_UPDATE frame for a stream through the connection's writer when invoked.
 * An IOException during the write closes the whole connection, using PROTOCOL_ERROR as both the
 * connection and the stream error code.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class Http2WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowIncrement;

    public Http2WindowUpdateTask(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.windowIncrement = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int i = this.streamId;
        long j = this.windowIncrement;
        try {
            // In HTTP/2, stream id 0 updates the connection-wide flow-control window rather than
            // the window of one stream.
            http2Connection.writer.windowUpdate(i, j);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
