/*
 * Parses a run of little-endian chunks from a byte reader into an immutable tree. Each chunk is a
 * type int, a size int and a payload. Known types become MediaTypeSource objects: nested lists,
 * main headers, stream headers, formats and strings; unknown types are skipped. The reader's limit
 * is narrowed to each chunk and restored afterward. A format chunk is read as video or audio
 * according to the track type taken from the stream header seen before it in the same list.
 * getTrack then looks up a child by exact class.
 */
package unnamed;

import androidx.media3.common.Format;

import com.google.common.collect.ImmutableList;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class AviStreamList implements MediaTypeSource {
    /**
     * Parsed children in file order; chunks that produced no object are not present.
     */
    public final ImmutableList<MediaTypeSource> children;
    /**
     * The list's own type, which a nested list takes from the first int of its payload.
     */
    public final int type;

    public AviStreamList(int i, ImmutableList<MediaTypeSource> immutableList) {
        this.type = i;
        this.children = immutableList;
    }

    /**
     * Expects the reader to be positioned at the first child header, with its limit at the end of
     * the list, as the recursive call below arranges.
     */
    public static AviStreamList parse(int i, BitReader2 bitReader2) {
        ImmutableList.Builder<MediaTypeSource> builder = new ImmutableList.Builder<>();
        // Saves the outer limit so it can be restored after each child narrows it.
        int limit = bitReader2.limit;
        // -2 means no stream header has been seen yet. A format chunk that comes before any header
        // matches neither the video (2) nor the audio (1) branch and is logged and skipped. The
        // variable is local, so each nested list starts again at -2.
        int trackType = -2;
        // The test is > 8 rather than >= 8, so when exactly 8 bytes remain, a header with an empty
        // payload, the loop ends without reading it.
        while (bitReader2.bytesLeft() > 8) {
            int chunkType = bitReader2.readLittleEndianInt();
            int chunkSize = bitReader2.readLittleEndianInt();
            // The end is measured from the payload start. For example, a header read at position
            // 100 leaves the position at 108, so a size of 20 gives chunkEnd 128.
            int chunkEnd = bitReader2.position + chunkSize;
            // Narrowing the limit keeps payload reads inside this child, including the bytesLeft()
            // calls made for strings, extra data and nested lists.
            bitReader2.setLimit(chunkEnd);
            MediaTypeSource chunk;
            // This type recurses: its first payload int becomes the nested list's type, and the
            // rest of the payload holds that list's children.
            if (chunkType == 1414744396) {
                chunk = parse(bitReader2.readLittleEndianInt(), bitReader2);
            } else {
                chunk = null;
                String mimeType;
                switch (chunkType) {
                    case 1718776947:
                        // Video keeps only the width, the height and the compression code, each
                        // read at a fixed offset; the compression code alone picks the MIME type.
                        if (trackType == 2) {
                            bitReader2.skipBytes(4);
                            int width = bitReader2.readLittleEndianInt();
                            int height = bitReader2.readLittleEndianInt();
                            bitReader2.skipBytes(4);
                            int compression = bitReader2.readLittleEndianInt();
                            switch (compression) {
                                case 808802372:
                                case 877677894:
                                case 1145656883:
                                case 1145656920:
                                case 1482049860:
                                case 1684633208:
                                case 2021026148:
                                    mimeType = "video/mp4v-es";
                                    break;
                                case 826496577:
                                case 828601953:
                                case 875967048:
                                    mimeType = "video/avc";
                                    break;
                                case 842289229:
                                    mimeType = "video/mp42";
                                    break;
                                case 859066445:
                                    mimeType = "video/mp43";
                                    break;
                                case 1196444237:
                                case 1735420525:
                                    mimeType = "video/mjpeg";
                                    break;
                                default:
                                    mimeType = null;
                                    break;
                            }
                            // An unmapped code leaves chunk null, so the track gets no format
                            // entry and the break leaves the outer switch; parsing carries on with
                            // the next chunk.
                            if (mimeType == null) {
                                DebugLog.logFormatted(compression, "Ignoring track with unsupported compression ");
                                break;
                            }
                            // Copies the parsed width and height onto the builder, along with the
                            // normalized MIME type.
                            Format.Builder formatBuilder = new Format.Builder();
                            formatBuilder.t = width;
                            formatBuilder.u = height;
                            formatBuilder.m = MimeTypeHelper.normalizeMimeType(mimeType);
                            chunk = new MediaTypeProvider(new Format(formatBuilder));
                            break;
                        }
                        // Audio starts with a format tag; only tags 1, 85, 255, 8192 and 8193 are
                        // mapped, and tag 1 gives audio/raw. Any other tag drops the track.
                        if (trackType == 1) {
                            int formatTag = bitReader2.readLittleEndianUnsignedShort();
                            switch (formatTag) {
                                case 1:
                                    mimeType = "audio/raw";
                                    break;
                                case 85:
                                    mimeType = "audio/mpeg";
                                    break;
                                case 255:
                                    mimeType = "audio/mp4a-latm";
                                    break;
                                case 8192:
                                    mimeType = "audio/ac3";
                                    break;
                                case 8193:
                                    mimeType = "audio/vnd.dts";
                                    break;
                                default:
                                    mimeType = null;
                                    break;
                            }
                            if (mimeType == null) {
                                DebugLog.logFormatted(formatTag, "Ignoring track with unsupported format tag ");
                                break;
                            }
                            int channelCount = bitReader2.readLittleEndianUnsignedShort();
                            int sampleRate = bitReader2.readLittleEndianInt();
                            bitReader2.skipBytes(6);
                            int bitsPerSample = bitReader2.readLittleEndianUnsignedShort();
                            String info = MathUtil.info;
                            // The PCM encoding is derived for every audio track, but it is applied
                            // only to audio/raw below, and only when it is nonzero.
                            int pcmEncoding = MathUtil.getPcmEncoding(bitsPerSample, ByteOrder.LITTLE_ENDIAN);
                            int extraDataSize;
                            // The extra-data size is optional: a chunk that ends right after
                            // bits-per-sample gives 0 instead of reading past the narrowed limit.
                            if (bitReader2.bytesLeft() > 0) {
                                extraDataSize = bitReader2.readLittleEndianUnsignedShort();
                            } else {
                                extraDataSize = 0;
                            }
                            Format.Builder formatBuilder = new Format.Builder();
                            formatBuilder.m = MimeTypeHelper.normalizeMimeType(mimeType);
                            formatBuilder.E = channelCount;
                            formatBuilder.F = sampleRate;
                            if (mimeType.equals("audio/raw") && pcmEncoding != 0) {
                                formatBuilder.G = pcmEncoding;
                            }
                            // Only audio/mp4a-latm keeps its extra bytes, read right after the
                            // size field. For other formats those bytes are passed over by the
                            // position reset at the end of the loop.
                            if (mimeType.equals("audio/mp4a-latm") && extraDataSize > 0) {
                                byte[] extraData = new byte[extraDataSize];
                                bitReader2.readBytes(extraData, 0, extraDataSize);
                                formatBuilder.p = ImmutableList.x(extraData);
                            }
                            chunk = new MediaTypeProvider(new Format(formatBuilder));
                            break;
                        }
                        // Reached when no stream header came first, or when its track type is
                        // neither 1 nor 2.
                        ErrorLogger.logInfo("Ignoring strf box for unsupported track type: " + MathUtil.getTrackTypeString(trackType));
                        break;
                    // Keeps three ints from fixed offsets and skips the rest; one int that is read
                    // is discarded.
                    case 1751742049: {
                        int first = bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(8);
                        int second = bitReader2.readLittleEndianInt();
                        int third = bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(4);
                        bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(12);
                        chunk = new MainHeaderChunk(first, second, third);
                        break;
                    }
                    // Reads six ints from fixed offsets; the track type later taken from this
                    // header decides how the next format chunk in this list is read.
                    case 1752331379: {
                        int first = bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(12);
                        bitReader2.readLittleEndianInt();
                        int second = bitReader2.readLittleEndianInt();
                        int third = bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(4);
                        int fourth = bitReader2.readLittleEndianInt();
                        int fifth = bitReader2.readLittleEndianInt();
                        bitReader2.skipBytes(4);
                        int sixth = bitReader2.readLittleEndianInt();
                        chunk = new StreamHeaderChunk(first, second, third, fourth, fifth, sixth);
                        break;
                    }
                    case 1852994675:
                        // Reads the whole remaining payload as UTF-8 text, which works because the
                        // limit was narrowed to this chunk.
                        chunk = new TypedStringPayload(bitReader2.readString(StandardCharsets.UTF_8, bitReader2.bytesLeft()));
                        break;
                    default:
                        break;
                }
            }
            // Only chunks that produced an object are kept, in file order.
            if (chunk != null) {
                // Updating trackType after each stream header is what lets a following format
                // chunk pick the video or audio branch, so the header must come before its format
                // within the same list.
                if (chunk.getType() == 1752331379) {
                    trackType = ((StreamHeaderChunk) chunk).getTrackType();
                }
                builder.c(chunk);
            }
            // Jumps to the computed end however much of the payload was read, so skipped or partly
            // read chunks cannot shift the next header. The outer limit is then restored for the
            // loop test.
            bitReader2.setPosition(chunkEnd);
            bitReader2.setLimit(limit);
        }
        // The collected children form this list, tagged with the type the caller passed in.
        return new AviStreamList(i, builder.f());
    }

    @Override
    public final int getType() {
        return this.type;
    }

    /**
     * Returns the first child whose runtime class is exactly cls, so subclasses do not match.
     * Returns null when none matches; nested lists are not searched.
     */
    public final <T extends MediaTypeSource> T getTrack(Class<T> cls) {
        IndexedListIterator listIterator = this.children.listIterator(0);
        while (listIterator.hasNext()) {
            MediaTypeSource mediaTypeSource = (MediaTypeSource) listIterator.next();
            if (mediaTypeSource.getClass() == cls) {
                return (T) mediaTypeSource;
            }
        }
        return null;
    }
}
