package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

/**
 * Holds the state for reading system clock reference (SCR) values from an MPEG program stream.
 */
public final class ProgramStreamScrReader {
  /**
   * Starts with an offset of 0, so timestamps are not shifted.
   */
  public final TimestampAdjuster timestampAdjuster;
  public final ParsableByteArray buffer;

  /**
   * Each stays at -9223372036854775807L until the matching SCR or duration is read.
   */
  public long firstScrUs;
  public long lastScrUs;
  public long durationUs;

  /**
   * These flags tell which reads have already finished.
   */
  public boolean isDurationRead;
  public boolean isFirstScrRead;
  public boolean isLastScrRead;

  public ProgramStreamScrReader() {
    timestampAdjuster = new TimestampAdjuster(0L);
    // -9223372036854775807L marks a timestamp that is not set.
    firstScrUs = -9223372036854775807L;
    lastScrUs = -9223372036854775807L;
    durationUs = -9223372036854775807L;
    buffer = new ParsableByteArray();
  }

  /** Reads a big-endian int from {@code data} starting at {@code position}. */
  public static int peekIntAtPosition(byte[] data, int position) {
    // Example: bytes 01 02 03 04 give 0x01020304. Masking with 0xff stops sign extension of
    // negative bytes.
    int highBytes = (data[position] & 0xff) << 24
        | (data[position + 1] & 0xff) << 16
        | (data[position + 2] & 0xff) << 8;
    return data[position + 3] & 0xff | highBytes;
  }

  /**
   * Reads the SCR value from the pack header at the current position of {@code packet}, leaving
   * the position unchanged. Returns -9223372036854775807L if no valid SCR value is found.
   */
  public static long readScrValueFromPack(ParsableByteArray packet) {
    int originalPosition = packet.getPosition();
    // Fewer than 9 bytes cannot hold a pack header, so this returns the unset marker and leaves
    // the position alone.
    if (packet.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] scrBytes = new byte[9];
    packet.readBytes(scrBytes, 0, 9);
    // Puts the position back so the caller sees the packet unchanged.
    packet.setPosition(originalPosition);
    byte byte0 = scrBytes[0];
    // Checks the marker bits of the pack header before assembling the SCR value.
    if ((byte0 & 0xc4) == 68) {
      byte byte2 = scrBytes[2];
      if ((byte2 & 4) == 4) {
        byte byte4 = scrBytes[4];
        if ((byte4 & 4) == 4 && (scrBytes[5] & 1) == 1 && (scrBytes[8] & 3) == 3) {
          long value0 = byte0;
          // Collects SCR bits 33..30 and 29..20, skipping the marker bits between them.
          long upperBits = (value0 & 3L) << 28 | (0x38L & value0) >> 3 << 30 | (scrBytes[1] & 0xffL) << 20;
          long value2 = byte2;
          // The result is at most 33 bits, so it always fits in a long.
          return (value2 & 3L) << 13
              | (upperBits | (value2 & 0xf8L) >> 3 << 15)
              | (scrBytes[3] & 0xffL) << 5
              | (byte4 & 0xf8L) >> 3;
        }
      }
    }
    return -9223372036854775807L;
  }

  /**
   * Drops the buffered bytes, marks the duration as read and rewinds the peek position for the
   * next reads.
   */
  public final void finishReadDuration(ExtractorInput input) {
    byte[] emptyData = Util.EMPTY_BYTE_ARRAY;
    ParsableByteArray buffer = this.buffer;
    buffer.reset(emptyData, emptyData.length);
    isDurationRead = true;
    input.resetPeekPosition();
  }
}
