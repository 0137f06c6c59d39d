/*
 * Ogg extractor that sniffs the first page to choose a stream reader (VorbisReader,
 * VorbisStreamReader or OpusStreamReader), wires it once to a single track on the output, then
 * drives that reader's state machine from read(). State 0 reads header packets, publishes the
 * format and picks a seeker; state 1 skips to the payload start; state 2 feeds packets through the
 * seeker and writes samples and a seek map; state 3 means end of input. seek() clears the packet
 * reader and either restarts the reader or sets a target granule. init must run before read,
 * because read dereferences the output.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import java.io.IOException;
import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public final class BitstreamExtractor implements Extractor2 {
    public ScreenCallbacks3 output;
    public SeekingExtractor streamReader;
    public boolean streamReaderInitialized;

    @Override // unnamed.Extractor2
    public final int read(ExtractorInput extractorInput, TimestampHolder3 timestampHolder3) throws IOException {
        // Throws a NullPointerException at once if init has not supplied an output.
        this.output.getClass();
        if (this.streamReader == null) {
            if (!sniffHeader(extractorInput)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
            // The reader is chosen here only when sniff did not already set it, and rewinding the
            // peek position lets reading start again at the first page.
            extractorInput.resetPeekPosition();
        }
        // One-time wiring: create the single track, call detach, hand both output and track to the
        // reader and reset it with true.
        if (!this.streamReaderInitialized) {
            TrackOutput trackOutput = this.output.createSize(0, 1);
            this.output.detach();
            SeekingExtractor seekingExtractor = this.streamReader;
            seekingExtractor.extractorOutput = this.output;
            seekingExtractor.trackOutput = trackOutput;
            seekingExtractor.reset(true);
            this.streamReaderInitialized = true;
        }
        SeekingExtractor seekingExtractor2 = this.streamReader;
        OggPacketReader oggPacketReader = seekingExtractor2.oggPacket;
        seekingExtractor2.trackOutput.getClass();
        String str = MathUtil.INFO;
        // 0 means call again, 1 means a byte position has been handed back through
        // timestampHolder3, and -1 means end of input.
        switch (seekingExtractor2.state) {
            case 0:
                ParsableByteArray parsableByteArray;
                // Reads packets until readHeaders returns false; running out of packets first ends
                // the stream with -1.
                while (true) {
                    boolean populated = oggPacketReader.populate(extractorInput);
                    parsableByteArray = oggPacketReader.packetArray;
                    if (!populated) {
                        seekingExtractor2.state = 3;
                        return -1;
                    }
                    long position = extractorInput.getPosition();
                    long payloadStart = seekingExtractor2.payloadStartPosition;
                    // lengthOfReadPacket is the distance from the last payload start to the
                    // current position, so state 2 knows whether a packet is still buffered.
                    seekingExtractor2.lengthOfReadPacket = position - payloadStart;
                    if (!seekingExtractor2.readHeaders(parsableByteArray, payloadStart, seekingExtractor2.setupData)) {
                        break;
                    }
                    // The payload start moves past each header packet, so it ends before the first
                    // packet that is not a header.
                    seekingExtractor2.payloadStartPosition = extractorInput.getPosition();
                }
                Format format = seekingExtractor2.setupData.format;
                seekingExtractor2.sampleRate = format.sampleRate;
                // The format is sent to the track only once, even when the reader is reset and
                // headers are read again.
                if (!seekingExtractor2.formatSet) {
                    seekingExtractor2.trackOutput.format(format);
                    seekingExtractor2.formatSet = true;
                }
                VorbisReader.VorbisSeeker vorbisSeeker = seekingExtractor2.setupData.oggSeeker;
                // Seeker choice: the reader's own seeker if it supplied one, an unseekable seeker
                // when the input length is unknown (-1), else an OggPageSeeker built from the
                // payload start, total length, current page size and granule, with bit 2 (value 4)
                // of the page type as its flag.
                if (vorbisSeeker != null) {
                    seekingExtractor2.oggSeeker = vorbisSeeker;
                } else if (extractorInput.getLength() == -1) {
                    seekingExtractor2.oggSeeker = new SeekingExtractor.UnseekableSeeker();
                } else {
                    OggPageHeader oggPageHeader = oggPacketReader.pageHeader;
                    boolean z = (oggPageHeader.type & 4) != 0;
                    seekingExtractor2.oggSeeker = new OggPageSeeker(seekingExtractor2, seekingExtractor2.payloadStartPosition, extractorInput.getLength(), oggPageHeader.headerSize + oggPageHeader.bodySize, oggPageHeader.granulePosition, z);
                }
                seekingExtractor2.state = 2;
                byte[] data = parsableByteArray.data;
                // The packet buffer is grown to at least 65025 bytes while its limit is kept,
                // unless its length is already exactly 65025; e.g. a 300-byte array with limit 120
                // becomes 65025 bytes with limit 120.
                if (data.length == 65025) {
                    return 0;
                }
                parsableByteArray.reset(Arrays.copyOf(data, Math.max(65025, parsableByteArray.limit)), parsableByteArray.limit);
                return 0;
            case 1:
                // Skips straight to the payload start; the long position is cast to int for
                // skipFully.
                extractorInput.skipFully((int) seekingExtractor2.payloadStartPosition);
                seekingExtractor2.state = 2;
                return 0;
            case 2:
                long jRead = seekingExtractor2.oggSeeker.read(extractorInput);
                // A non-negative result is a byte position to move to, returned with result 1
                // instead of reading a packet.
                if (jRead >= 0) {
                    timestampHolder3.position = jRead;
                    return 1;
                }
                // Values below -1 carry a granule as -(granule + 2), e.g. -12 passes granule 10 to
                // onSeekProcessed.
                if (jRead < -1) {
                    seekingExtractor2.onSeekProcessed(-(jRead + 2));
                }
                // The seek map and duration are published once, only after the seeker stops asking
                // for positions.
                if (!seekingExtractor2.seekMapSet) {
                    SeekMap seekMap = seekingExtractor2.oggSeeker.createSeekMap();
                    seekMap.getClass();
                    seekingExtractor2.extractorOutput.attach(seekMap);
                    seekingExtractor2.trackOutput.durationUs(seekMap.getDurationUs());
                    seekingExtractor2.seekMapSet = true;
                }
                // A packet left over from header reading (lengthOfReadPacket above 0) is used as
                // is; otherwise a new packet is read, and none left means end of input.
                if (seekingExtractor2.lengthOfReadPacket <= 0 && !oggPacketReader.populate(extractorInput)) {
                    seekingExtractor2.state = 3;
                    return -1;
                }
                seekingExtractor2.lengthOfReadPacket = 0L;
                ParsableByteArray payload = oggPacketReader.packetArray;
                long granules = seekingExtractor2.preparePayload(payload);
                // A sample is written once the running granule plus this packet reaches
                // targetGranule, timed from the granule before the packet, e.g. granule 48000 at
                // 48000 Hz gives 1,000,000 us; resetting targetGranule to -1 lets every later
                // packet with a non-negative count pass.
                if (granules >= 0) {
                    long currentGranule = seekingExtractor2.currentGranule;
                    if (currentGranule + granules >= seekingExtractor2.targetGranule) {
                        long timeUs = (currentGranule * 1000000) / seekingExtractor2.sampleRate;
                        seekingExtractor2.trackOutput.sampleData(payload.limit, payload);
                        seekingExtractor2.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        seekingExtractor2.targetGranule = -1L;
                    }
                }
                // currentGranule advances by the packet's count whether or not a sample was
                // written.
                seekingExtractor2.currentGranule += granules;
                return 0;
            case 3:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    @Override // unnamed.Extractor2
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        try {
            return sniffHeader(extractorInput);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override // unnamed.Extractor2
    public final void seek(long j, long j2) {
        SeekingExtractor seekingExtractor = this.streamReader;
        // Nothing happens until a reader has been chosen.
        if (seekingExtractor != null) {
            OggPacketReader oggPacketReader = seekingExtractor.oggPacket;
            OggPageHeader oggPageHeader = oggPacketReader.pageHeader;
            // Clears the page header and packet buffer so the next populate starts on a fresh
            // page.
            oggPageHeader.type = 0;
            oggPageHeader.granulePosition = 0L;
            oggPageHeader.pageSegmentCount = 0;
            oggPageHeader.headerSize = 0;
            oggPageHeader.bodySize = 0;
            oggPacketReader.packetArray.reset(0);
            oggPacketReader.currentSegmentIndex = -1;
            oggPacketReader.populated = false;
            // Seeking to 0 restarts the reader, passing true only while no seek map has been
            // published yet.
            if (j == 0) {
                seekingExtractor.reset(!seekingExtractor.seekMapSet);
                return;
            }
            // After headers are done, the target time j2 in microseconds becomes a granule, e.g.
            // 2,000,000 us at 44100 Hz gives 88200; the seeker is pointed at it and reading
            // resumes in state 2.
            if (seekingExtractor.state != 0) {
                long targetGranule = seekingExtractor.targetGranule = seekingExtractor.sampleRate * j2 / 1000000L;
                Extractor extractor = seekingExtractor.oggSeeker;
                String str = MathUtil.INFO;
                extractor.seek(targetGranule);
                seekingExtractor.state = 2;
            }
        }
    }

    @Override // unnamed.Extractor2
    public final void init(ScreenCallbacks3 screenCallbacks3) {
        this.output = screenCallbacks3;
    }

    public final boolean sniffHeader(ExtractorInput extractorInput) throws IOException {
        OggPageHeader oggPageHeader = new OggPageHeader();
        // The page header must read successfully and have bit 1 (value 2) of its type set;
        // otherwise no reader is chosen.
        if (!oggPageHeader.populate(extractorInput, true) || (oggPageHeader.type & 2) != 2) {
            return false;
        }
        // Peeks at most 8 body bytes, without consuming input, to test each signature in turn.
        int iMin = Math.min(oggPageHeader.bodySize, 8);
        ParsableByteArray parsableByteArray = new ParsableByteArray(iMin);
        extractorInput.peekFully(parsableByteArray.data, 0, iMin);
        parsableByteArray.setPosition(0);
        // The first test needs at least 5 bytes: a byte equal to 127 followed by a fixed 32-bit
        // value.
        if (parsableByteArray.bytesLeft() >= 5 && parsableByteArray.readUnsignedByte() == 127 && parsableByteArray.readUnsignedInt() == 1179402563L) {
            this.streamReader = new VorbisReader();
            return true;
        }
        // Each later test rewinds to the start of the peeked bytes.
        parsableByteArray.setPosition(0);
        boolean verified = false;
        try {
            // verifyHeader may throw on malformed bytes; that counts as no match, so the Opus
            // signature is tried next.
            verified = VorbisHeaders.verifyHeader(1, parsableByteArray, true);
        } catch (ParserException unused) {
            // a malformed header is treated as a mismatch
        }
        if (verified) {
            this.streamReader = new VorbisStreamReader();
        } else {
            parsableByteArray.setPosition(0);
            if (!OpusStreamReader.matchesSignature(parsableByteArray, OpusStreamReader.SIGNATURE)) {
                return false;
            }
            this.streamReader = new OpusStreamReader();
        }
        return true;
    }

    @Override // unnamed.Extractor2
    public final void release() {
    }
}
