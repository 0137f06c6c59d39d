/*
 * Discards written bytes and only adds their number to byteCount, so callers can measure output
 * size without storing it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {

  public long byteCount;

  @Override
  public final void write(int b) {
    this.byteCount++;
  }

  @Override
  public final void write(@NonNull final byte[] b) {
    this.byteCount += b.length;
  }

  @Override
  public final void write(@NonNull final byte[] b, final int off, final int len) {
    int end;
    // Rejects a negative or out-of-range off or len, and an off + len that overflows int, before
    // counting len.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || (end = off + len) < 0) {
      throw new IndexOutOfBoundsException();
    }
    this.byteCount += len;
  }

}
