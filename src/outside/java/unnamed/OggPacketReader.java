package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Reads Ogg packets. */
public final class OggPacketReader {
  public final OggPageHeader pageHeader = new OggPageHeader();
  /**
   * 65025 is 255 segments of at most 255 bytes each, the largest page body.
   */
  public final BitReader2 payload = new BitReader2(new byte[65025], 0);

  /** Index of the next segment to read in the current page, or -1 if a new page must be read. */
  public int segmentIndex = -1;

  /** True once the packet in the payload has been read to its end. */
  public boolean packetContinues;

  /** Number of lacing values read by the latest call of {@link #sumLacingValues}. */
  public int lacingOffset;

  /**
   * Attempts to populate the payload with the next packet.
   *
   * @param input Must not be null.
   * @return True if a whole packet has been read, false if the input ended before that.
   * @throws IOException If reading from the input fails.
   */
  public final boolean readFrom(ExtractorInput input) throws IOException {
    Assertions.checkArgument(input != null);

    // A packet completed by the previous call is dropped before reading the next one.
    if (packetContinues) {
      packetContinues = false;
      payload.reset(0);
    }

    // Read more segments and pages until the packet is complete.
    while (!packetContinues) {
      if (segmentIndex < 0) {
        // Reached the end of the current page body (or reading the first header), so go to the
        // next page.
        if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.populate(input, true)) {
          return false;
        }

        // skip the continued packet if needed
        int segmentIndex = 0;
        int payloadLength = pageHeader.headerSize;
        // A page flagged as continued while nothing is buffered starts with the tail of a packet
        // whose start was never read; that tail is skipped along with the page header.
        if ((pageHeader.type & 1) == 1 && payload.limit == 0) {
          payloadLength += sumLacingValues(segmentIndex);
          segmentIndex = lacingOffset;
        }
        try {
          input.skipFully(payloadLength);
        } catch (EOFException e) {
          return false;
        }
        this.segmentIndex = segmentIndex;
      }

      int segmentLength = sumLacingValues(segmentIndex);
      int newSegmentIndex = segmentIndex + lacingOffset;

      // A zero sum reads nothing and leaves packetContinues as it was.
      if (segmentLength > 0) {
        payload.ensureCapacity(payload.limit + segmentLength);

        try {
          input.readFully(payload.data, payload.limit, segmentLength);
        } catch (EOFException e) {
          return false;
        }

        payload.setLimit(payload.limit + segmentLength);

        // A last lace below 255 ends the packet; e.g. laces 255, 255, 10 make one 520-byte packet.
        packetContinues = pageHeader.laces[newSegmentIndex - 1] != 255;
      }

      // Past the last segment, the next pass reads a new page.
      if (newSegmentIndex == pageHeader.segmentCount) {
        newSegmentIndex = -1;
      }

      segmentIndex = newSegmentIndex;
    }

    return true;
  }

  /**
   * Returns the sum of the lacing values starting at the specified index, up to and including the
   * first value that is < 255. The number of values read is stored in {@link #lacingOffset}.
   */
  public final int sumLacingValues(int index) {
    int sum = 0;
    lacingOffset = 0;
    // Stops at segmentCount, so a packet running past the page end gives a partial sum and
    // continues on the next page.
    while (lacingOffset + index < pageHeader.segmentCount) {
      int value = pageHeader.laces[lacingOffset + index];
      sum += value;
      lacingOffset++;
      if (value != 255) {
        break;
      }
    }
    return sum;
  }
}
