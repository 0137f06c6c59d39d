/*
 * An output sink that keeps none of the bytes written to it and only adds their number to the
 * public count field, so it measures the size of whatever is streamed through it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(@NonNull byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        // The i3 < 0 test catches an offset plus length that overflows int.
        if (i3 > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
