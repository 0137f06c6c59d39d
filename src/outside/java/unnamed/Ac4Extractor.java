/*
 * Extracts AC-4 audio from an unframed stream. sniff accepts the input only if four back-to-back
 * AC-4 sync frames follow any leading ID3 tags, searching at most 8192 bytes. init creates one
 * track and declares the stream unseekable. read fills one shared 16384-byte buffer per call and
 * hands it to the AC-4 reader. seek clears hasReadHeader, so the next read restarts the reader's
 * timestamp at zero.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    public boolean hasReadHeader;
    public final Ac4Reader outputFormat = new Ac4Reader(null, 0, "audio/ac4");
    public final ParsableByteArray buffer = new ParsableByteArray(16384);

    @Override
    public final int read(ExtractorCallback input, TimestampHolder3 seekPosition) throws IOException {
        ParsableByteArray readBuffer = this.buffer;
        int bytesRead = input.read(readBuffer.data, 0, 16384);
        // Returns -1 at end of input and 0 after each chunk, so the caller keeps calling until the
        // data runs out.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit are reset so the reader sees only the bytes just read, never stale
        // bytes left from a longer earlier read.
        readBuffer.setPosition(0);
        readBuffer.setLimit(bytesRead);
        if (!this.hasReadHeader) {
            this.outputFormat.timeUs = 0L;
            this.hasReadHeader = true;
        }
        this.outputFormat.consume(readBuffer);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorCallback input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        DefaultExtractorInput ext = (DefaultExtractorInput) input;
        int startPosition = 0;
        // Skip leading ID3 tags (0x494433 is "ID3")
        while (true) {
            ext.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the 2 version bytes and 1 flags byte of the ID3 header, leaving the 4-byte
            // synch-safe size.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // The size excludes the 10-byte header, so a 100-byte tag moves the start by 110.
            startPosition += tagLength + 10;
            ext.advancePeekPosition(tagLength, false);
        }
        ext.peekPosition = 0;
        ext.advancePeekPosition(startPosition, false);
        int position = startPosition;
        int syncCount = 0;
        while (true) {
            ext.peekFully(scratch.data, 0, 7, false);
            scratch.setPosition(0);
            int syncWord = scratch.readUnsignedShort();
            if (syncWord != 44096 && syncWord != 44097) {
                // On a miss the peek restarts from 0 and moves one byte further on; syncCount
                // resets, so the sync frames must be consecutive.
                ext.peekPosition = 0;
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                ext.advancePeekPosition(position, false);
                syncCount = 0;
            } else {
                syncCount++;
                if (syncCount >= 4) {
                    return true;
                }
                // Frame size taken from the sync frame header
                byte[] header = scratch.data;
                int frameSize;
                if (header.length < 7) {
                    frameSize = -1;
                } else {
                    int headerSize = 7;
                    // Bytes 2–3 hold the frame size. The value 65535 means the real size is in
                    // bytes 4–6 with a 7-byte header; otherwise the header is 4 bytes. Sync word
                    // 44097 adds 2 more bytes. Example: a size of 256 gives a 260-byte frame with
                    // 44096 and a 262-byte frame with 44097.
                    int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
                    if (size == 65535) {
                        size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                    } else {
                        headerSize = 4;
                    }
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    frameSize = size + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // peekFully already moved 7 bytes into this frame, so a 260-byte frame needs 253
                // more bytes to reach the next sync word.
                ext.advancePeekPosition(frameSize - 7, false);
            }
        }
    }

    @Override
    public final void seek(long j, long j2) {
        this.hasReadHeader = false;
        this.outputFormat.seek();
    }

    @Override
    public final void init(ExtractorOutput output) {
        PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(0, 1);
        this.outputFormat.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
