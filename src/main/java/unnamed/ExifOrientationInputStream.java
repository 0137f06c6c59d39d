/*
 * Produces a stream that passes through the first two bytes of its source, then inserts the
 * 29-byte EXIF_HEADER table and one orientation byte, then continues with the source from its
 * third byte. position counts the bytes handed out so far and is the only state, and each read
 * uses it to choose one region: source, table, or orientation byte. Mark and reset are refused
 * because rewinding would leave position out of step with the source.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
  public final byte orientation;
  public int position;
  /**
   * The table has 29 entries. It fills positions 2 through 30, so HEADER_LENGTH (31) is the slot
   * right after it, where the orientation byte goes.
   */
  public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
  public static final int HEADER_LENGTH = 31;

  public ExifOrientationInputStream(InputStream stream, int orientation) {
    super(stream);
    // The accepted range is -1 to 8. Storing the value as a byte turns -1 into 0xFF, which read()
    // later returns as 255.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException(StringAppender2.appendLong(orientation, "Cannot add invalid orientation: "));
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read() throws IOException {
    // Table bytes are served without reading the source, so the source is not advanced during
    // positions 2 to 30. For example, position 5 returns EXIF_HEADER[3] masked to 0..255, and
    // position 31 returns the orientation, such as 6.
    int bytesRead = this.position < 2 || this.position > HEADER_LENGTH ? super.read() : this.position == HEADER_LENGTH ? this.orientation & 255 : EXIF_HEADER[this.position - 2] & 255;
    // End of stream returns -1 and leaves position unchanged.
    if (bytesRead != -1) {
      this.position++;
    }
    return bytesRead;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    // Each bulk read stays inside one region, so callers get short reads. From position 0 at most
    // 2 source bytes come back. From 2 with byteCount 100 it returns min(29, 100) = 29 table
    // bytes. At 31 it returns exactly 1 byte.
    int numBytesRead;
    if (this.position > HEADER_LENGTH) {
      numBytesRead = super.read(buffer, byteOffset, byteCount);
    } else if (this.position == HEADER_LENGTH) {
      buffer[byteOffset] = this.orientation;
      numBytesRead = 1;
    } else if (this.position < 2) {
      numBytesRead = super.read(buffer, byteOffset, 2 - this.position);
    } else {
      numBytesRead = Math.min(HEADER_LENGTH - this.position, byteCount);
      System.arraycopy(EXIF_HEADER, this.position - 2, buffer, byteOffset, numBytesRead);
    }
    // A source read at end of stream returns -1, which must not move position, so only positive
    // counts are added.
    if (numBytesRead > 0) {
      this.position += numBytesRead;
    }
    return numBytesRead;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    // position advances by the number of bytes actually skipped, not the number requested, cast to
    // int.
    long bytesSkipped = super.skip(byteCount);
    if (bytesSkipped > 0) {
      this.position = (int) (this.position + bytesSkipped);
    }
    return bytesSkipped;
  }
}
