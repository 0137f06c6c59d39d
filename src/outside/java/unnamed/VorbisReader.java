/*
 * Ogg stream reader whose packets are parsed with FLAC structures. The first packet builds the
 * stream metadata and output format. A type-3 packet attaches a seek table and prepares a seeker.
 * The first packet starting with 0xFF ends header parsing, and getGranuleFromPacket gives each
 * such packet's sample count.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public final class VorbisReader extends StreamReader {

  public FlacStreamMetadata setupHeader;

  public VorbisSeeker seeker;

  @Override
  public final void reset(boolean resetPosition) {
    super.reset(resetPosition);
    // Only a full reset clears the header and seeker; a partial reset keeps them, so the header
    // branch does not run again.
    if (resetPosition) {
      setupHeader = null;
      seeker = null;
    }
  }

  @Override
  public final long getGranuleFromPacket(ParsableByteArray packet) {
    byte[] data = packet.data;
    // Only packets starting with 0xFF carry audio frames.
    if (data[0] == -1) {
      // The high nibble of byte 2 is the block size code; for example, 0xC9 gives 12.
      int modeNumber = (data[2] & 0xFF) >> 4;
      // For codes 6 and 7 the size is stored after the coded number, so 4 bytes and that number
      // are skipped first.
      if (modeNumber == 6 || modeNumber == 7) {
        packet.skipBytes(4);
        packet.readUtf8EncodedLong();
      }
      int blockSize = FlacFrameReader.readFrameBlockSizeSamples(modeNumber, packet);
      // The position is rewound so the caller sees the packet unread.
      packet.setPosition(0);
      return blockSize;
    }
    return -1L;
  }

  @Override
  public final boolean processPacket(ParsableByteArray packet, long position, StreamReader.SetupData setupData) {
    byte[] data = packet.data;
    if (setupHeader == null) {
      setupHeader = new FlacStreamMetadata(data, 17);
      androidx.media3.common.d.a format =
          setupHeader
              .getFormat(Arrays.copyOfRange(data, 9, packet.limit), null)
              .a();
      format.l = MimeTypes.normalizeMimeType("audio/ogg");
      setupData.format = new androidx.media3.common.d(format);
      return true;
    } else if ((data[0] & 0x7F) == 3) {
      FlacStreamMetadata.SeekTable commentHeader = FlacMetadataReader.readSeekTableMetadataBlock(packet);
      FlacStreamMetadata h = setupHeader;
      // Copies every value of the old metadata and swaps in the seek table.
      setupHeader = new FlacStreamMetadata(h.minBlockSizeSamples, h.maxBlockSizeSamples, h.minFrameSize,
          h.maxFrameSize, h.sampleRate, h.channels, h.bitsPerSample, h.totalSamples, commentHeader, h.metadata);

      VorbisSeeker newSeeker = new VorbisSeeker();
      newSeeker.setupHeader = setupHeader;
      newSeeker.commentHeader = commentHeader;
      // -1 marks the end position as unknown until an audio packet arrives, and -1 in
      // pendingGranule means no seek is pending.
      newSeeker.endPosition = -1L;
      newSeeker.pendingGranule = -1L;
      seeker = newSeeker;
      return true;
    } else if ((data[0] & 0xFF) == 0xFF) {
      if (seeker != null) {
        seeker.endPosition = position;
        setupData.oggSeeker = seeker;
      }
      // Throws NullPointerException if no earlier packet set a format.
      setupData.format.getClass();
      return false;
    } else {
      return true;
    }
  }

  public static final class VorbisSeeker implements OggSeeker {

    public FlacStreamMetadata setupHeader;
    public FlacStreamMetadata.SeekTable commentHeader;
    public long endPosition;
    public long pendingGranule;

    @Override
    public final long findTargetPosition(ExtractorInput rawInput) {

      // A pending granule is returned once as -(granule + 2) and then cleared; for example, 4096
      // gives -4098.
      if (pendingGranule >= 0) {
        long targetPosition = -(pendingGranule + 2);
        pendingGranule = -1;
        return targetPosition;
      }
      return -1;
    }

    @Override
    public final SeekMap createSeekMap() {
      // endPosition is set only by the first audio packet, so checkState fails before that.
      PreconditionChecks.checkState(endPosition != -1);
      return new FlacSeekTableSeekMap(setupHeader, endPosition);
    }

    @Override
    public final void setStartPoint(long timeUs) {
      long[] sampleNumbers = commentHeader.pointSampleNumbers;
      int index = ArraySearch.binarySearchFloor(sampleNumbers, timeUs, true);
      // timeUs is compared directly against the sample numbers, and the chosen one is returned by
      // the next findTargetPosition.
      pendingGranule = sampleNumbers[index];
    }
  }
}
