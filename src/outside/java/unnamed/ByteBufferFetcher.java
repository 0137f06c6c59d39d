/*
 * Wraps a ByteBuffer so that a() hands back that same buffer rewound to position 0. The nested
 * factory builds one wrapper for each ByteBuffer passed to b() and reports ByteBuffer.class from
 * a().
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @NonNull
    @Override
    public final Object a() throws IOException {
        // The position is reset on every call, so each reader starts at byte 0 even after an
        // earlier reader has consumed the buffer.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.a.a_2 {
        @Override
        @NonNull
        public final com.bumptech.glide.load.data.a b(Object object) {
            // Throws ClassCastException if the model is not a ByteBuffer.
            return new ByteBufferFetcher((ByteBuffer)object);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    }

}
