/*
 * Seeks an Ogg stream by granule through a state machine driven by repeated read calls: 0 records
 * the first page and jumps near the end, 1 scans to the last page for the granule total, 2 bisects
 * the byte range toward a target, 3 walks page by page, 4 is idle. Each read returns a byte
 * position the caller must move the input to, -1 when nothing is pending, or -2 or less encoding
 * the granule found. seek arms state 2, and OggSeekMap turns a time into an estimated start byte.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

public final class OggPageSeeker implements Extractor {
    public final long dataEnd;
    public final long dataStart;
    public long endGranule;
    public long firstPagePosition;
    public long lastGranule;
    public final OggPageHeader pageHeader = new OggPageHeader();
    public long pageStart;
    public long pageEnd;
    public final SeekingExtractor seekingExtractor;
    public int state;
    public long targetGranule;
    public long totalGranules;

    public final class OggSeekMap implements SeekMap {
        @Override
        public final long getDurationUs() {
            OggPageSeeker oggPageSeeker = OggPageSeeker.this;
            SeekingExtractor seekingExtractor = oggPageSeeker.seekingExtractor;
            // Treats pendingPosition as granules per second: 480,000 granules at 48,000 give
            // 10,000,000 microseconds.
            return (oggPageSeeker.totalGranules * 1000000) / seekingExtractor.pendingPosition;
        }

        @Override
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            OggPageSeeker oggPageSeeker = OggPageSeeker.this;
            SeekingExtractor seekingExtractor = oggPageSeeker.seekingExtractor;
            long granuleTarget = (seekingExtractor.pendingPosition * timeUs) / 1000000;
            long start = oggPageSeeker.dataStart;
            // BigInteger keeps the granule-times-bytes product from overflowing a long. Example:
            // rate 48,000 and 5,000,000 us give granule 240,000; with data from 1,000 to 1,001,000
            // and 480,000 granules that is 500,000 + 1,000 = 501,000, and backing off 30000 bytes
            // gives 471,000.
            long estimatedPosition = BigInteger.valueOf(granuleTarget).multiply(BigInteger.valueOf(oggPageSeeker.dataEnd - start)).divide(BigInteger.valueOf(oggPageSeeker.totalGranules)).longValue() + start;
            long end = oggPageSeeker.dataEnd;
            SeekPoint seekPoint = new SeekPoint(timeUs, MathUtil.clamp(estimatedPosition - 30000, start, end - 1));
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }
    }

    public OggPageSeeker(SeekingExtractor seekingExtractor, long dataStart, long dataEnd, long payloadLength, long totalGranules, boolean hasLastPage) {
        // A non-negative start and a non-empty range keep dataEnd - 1 in later clamps at or above
        // dataStart.
        PreconditionChecks.checkArgument(dataStart >= 0 && dataEnd > dataStart);
        this.seekingExtractor = seekingExtractor;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        // The caller's total is used when the payload spans the whole data range or the last page
        // was seen; otherwise state 0 makes the first read scan for it, and totalGranules stays 0
        // until then.
        if (payloadLength != dataEnd - dataStart) {
            if (!hasLastPage) {
                this.state = 0;
                return;
            }
            this.totalGranules = totalGranules;
        } else {
            this.totalGranules = totalGranules;
        }
        this.state = 4;
    }

    @Override
    public final SeekMap getSeekMap() {
        // A zero total, as before the end scan completes, yields no seek map, which also keeps
        // getSeekPoints from dividing by zero.
        if (this.totalGranules != 0) {
            return new OggSeekMap();
        }
        return null;
    }

    @Override
    public final long read(ExtractorInput extractorInput) throws IOException {
        int currentState = this.state;
        long end = this.dataEnd;
        OggPageHeader oggPageHeader = this.pageHeader;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState == 4) {
                            return -1;
                        }
                        throw new IllegalStateException();
                    }
                } else {
                    // One bisection step towards the page holding the target granule
                    long seekPosition;
                    if (this.pageStart == this.pageEnd) {
                        seekPosition = -1;
                    } else {
                        long position = extractorInput.getPosition();
                        // No page before pageEnd: retry from pageStart, unless the input already
                        // sits there, which means the range holds no page at all.
                        if (!oggPageHeader.skipToNextPage(extractorInput, this.pageEnd)) {
                            seekPosition = this.pageStart;
                            if (seekPosition == position) {
                                throw new IOException("No ogg page can be found.");
                            }
                        } else {
                            oggPageHeader.populate(extractorInput, false);
                            extractorInput.resetPeekPosition();
                            long target = this.targetGranule;
                            long granulePosition = oggPageHeader.granulePosition;
                            long granuleDistance = target - granulePosition;
                            int pageSize = oggPageHeader.headerSize + oggPageHeader.payloadSize;
                            // A page short of the target by less than 72000 granules is close
                            // enough to finish by walking forward.
                            if (0 <= granuleDistance && granuleDistance < 72000) {
                                seekPosition = -1;
                            } else {
                                // A page past the target becomes the upper bound, at the position
                                // this step started from; otherwise the lower bound moves to just
                                // after this page.
                                if (granuleDistance < 0) {
                                    this.pageEnd = position;
                                    this.endGranule = granulePosition;
                                } else {
                                    this.pageStart = extractorInput.getPosition() + pageSize;
                                    this.lastGranule = oggPageHeader.granulePosition;
                                }
                                long rangeEnd = this.pageEnd;
                                seekPosition = this.pageStart;
                                // With under 100000 bytes left the range collapses onto pageStart
                                // and that position is returned, so the next read finds equal
                                // bounds and switches to walking.
                                if (rangeEnd - seekPosition < 100000) {
                                    this.pageEnd = seekPosition;
                                } else {
                                    long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                                    long estimatedPosition = extractorInput.getPosition() - offset;
                                    long searchEnd = this.pageEnd;
                                    long searchStart = this.pageStart;
                                    // Interpolates from the granule gap, backing off one page, or
                                    // two when the page overshot. Example: bounds 404,000 and
                                    // 1,000,000, granules 100,000 and 480,000, target 240,000,
                                    // input at 400,000 with a 4,000-byte page: 596,000 × 140,000 /
                                    // 380,000 = 219,578, plus 396,000 gives 615,578, inside
                                    // [404,000, 999,999].
                                    seekPosition = MathUtil.clamp((searchEnd - searchStart) * granuleDistance / (this.endGranule - this.lastGranule) + estimatedPosition, searchStart, searchEnd - 1);
                                }
                            }
                        }
                    }
                    if (seekPosition != -1) {
                        return seekPosition;
                    }
                    this.state = 3;
                }
                // Skip pages until the one past the target granule is reached
                while (true) {
                    oggPageHeader.skipToNextPage(extractorInput, -1);
                    oggPageHeader.populate(extractorInput, false);
                    // Stops on the first page beyond the target, leaving the input at its start;
                    // adding 2 keeps the result at -2 or below, clear of the -1 idle value, so
                    // lastGranule 0 returns -2.
                    if (oggPageHeader.granulePosition > this.targetGranule) {
                        extractorInput.resetPeekPosition();
                        this.state = 4;
                        return -(this.lastGranule + 2);
                    }
                    extractorInput.skipFully(oggPageHeader.headerSize + oggPageHeader.payloadSize);
                    this.pageStart = extractorInput.getPosition();
                    this.lastGranule = oggPageHeader.granulePosition;
                }
            }
        } else {
            this.firstPagePosition = extractorInput.getPosition();
            this.state = 1;
            // Jumps 65307 bytes before dataEnd to find the last page, unless that point is not
            // past the first page, in which case the scan starts right here.
            long lastPageSearchPosition = end - 65307;
            if (lastPageSearchPosition > this.firstPagePosition) {
                return lastPageSearchPosition;
            }
        }
        oggPageHeader.type = 0;
        oggPageHeader.granulePosition = 0;
        oggPageHeader.segmentCount = 0;
        oggPageHeader.headerSize = 0;
        oggPageHeader.payloadSize = 0;
        if (!oggPageHeader.skipToNextPage(extractorInput, -1)) {
            throw new EOFException();
        }
        oggPageHeader.populate(extractorInput, false);
        extractorInput.skipFully(oggPageHeader.headerSize + oggPageHeader.payloadSize);
        long lastGranulePosition = oggPageHeader.granulePosition;
        // Skips whole pages until one has the end-of-stream bit 4 set, no page is found before
        // dataEnd, or a header fails to parse; a page cut short by end of file ends the loop
        // without updating the granule.
        while ((oggPageHeader.type & 4) != 4 && oggPageHeader.skipToNextPage(extractorInput, -1) && extractorInput.getPosition() < end && oggPageHeader.populate(extractorInput, true)) {
            int pageSize = oggPageHeader.headerSize + oggPageHeader.payloadSize;
            try {
                extractorInput.skipFully(pageSize);
                lastGranulePosition = oggPageHeader.granulePosition;
            } catch (EOFException e) {
                break;
            }
        }
        this.totalGranules = lastGranulePosition;
        this.state = 4;
        return this.firstPagePosition;
    }

    @Override
    public final void seek(long granule) {
        // Each seek restarts bisection over the whole data range, with the target clamped to 0
        // through totalGranules - 1.
        this.targetGranule = MathUtil.clamp(granule, 0, this.totalGranules - 1);
        this.state = 2;
        this.pageStart = this.dataStart;
        this.pageEnd = this.dataEnd;
        this.lastGranule = 0;
        this.endGranule = this.totalGranules;
    }
}
