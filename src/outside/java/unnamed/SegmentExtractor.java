/*
 * Wraps an Extractor2 so that the tracks found in one chunk are routed either to renderer outputs
 * chosen by a listener or to per-track sample queues. The first seek initialises the extractor
 * with this object, whose createSize builds a TrackOutputProxy per track and whose attach stores
 * the seek map. sniff performs one read per call for a caller such as DataLoadingChunk's load
 * loop. detach then freezes each track's latest format into formats, after which new tracks are
 * refused. Later seeks rebind every proxy to the current listener.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SegmentExtractor implements ScreenCallbacks3, MediaExtractor {
    /**
     * Shared instance passed as the second argument of every extractor read that sniff makes.
     */
    public static final TimestampHolder3 SNIFF_FACTORY = new TimestampHolder3();
    /**
     * Stays null until detach; once it is set, createSize refuses to add tracks.
     */
    public Format[] formats;
    /**
     * Used as the override format only for the track whose second createSize argument equals
     * streamId.
     */
    public final Format fallbackFormat;
    public final Extractor2 extractor;
    /**
     * False until the first seek call, which initialises the extractor with this object as its
     * output.
     */
    public boolean outputsCreated;
    public final DefaultTrackOutputFactory payloadReaderFactory;
    public MediaExtractor.Listener callbacks;
    /**
     * Start time from the latest seek, given as sampleOffsetUs to proxies that createSize builds
     * afterwards.
     */
    public long startTimeUs;
    public final int streamId;
    /**
     * Keyed by the first createSize argument, with one proxy per key for the life of this object.
     */
    public final SparseArray<TrackOutputProxy> trackOutputs;
    public SeekMap seekMap;

    /**
     * Holds one DefaultTrackOutputFactory, which every SegmentExtractor shares through
     * payloadReaderFactory.
     */
    public interface TrackOutputFactory {
        DefaultTrackOutputFactory defaultFactory = new DefaultTrackOutputFactory();
    }

    public static final class PendingSampleInfo {
        public DrmSession drmSession;
        public boolean hasKeyframe;
    }

    /**
     * Forwards one track's sample calls to trackOutput, which is either a renderer output from the
     * listener or this proxy's own sampleQueue, and rewrites incoming formats against
     * overrideFormat. createSize sets trackOutput before it returns the proxy, and each later seek
     * reassigns it.
     */
    public static final class TrackOutputProxy implements TrackOutput {
        public Format outputFormat;
        public final Format overrideFormat;
        public final SampleQueue sampleQueue;
        /**
         * With sampleOffsetUs at 5000, metadata for a sample at 4000 goes to the current target. A
         * sample at 5000 switches the proxy to sampleQueue for that sample and all later ones,
         * until a seek reassigns trackOutput; the unset value turns the switch off.
         */
        public long sampleOffsetUs;
        public TrackOutput trackOutput;
        public final int trackId;
        public final TrackOutputFactory metadataSink;

        public TrackOutputProxy(int streamId, int i, Format format, DefaultTrackOutputFactory factory) {
            this.trackId = i;
            this.overrideFormat = format;
            this.sampleQueue = new SampleQueue();
            this.metadataSink = factory;
        }

        @Override
        public final void sampleData(BitReader2 bitReader2, int i, int i2) {
            TrackOutput trackOutput = this.trackOutput;
            String str = MathUtil.tag;
            trackOutput.sampleDataFromArray(i, bitReader2);
        }

        @Override
        public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoData) {
            long j2 = this.sampleOffsetUs;
            if (j2 != -9223372036854775807L && j >= j2) {
                this.trackOutput = this.sampleQueue;
            }
            TrackOutput trackOutput = this.trackOutput;
            String str = MathUtil.tag;
            trackOutput.sampleMetadata(j, i, i2, i3, cryptoData);
        }

        @Override
        public final int sampleDataFromInput(ExtractorInput extractorInput, int i, boolean z) throws IOException {
            TrackOutput trackOutput = this.trackOutput;
            String str = MathUtil.tag;
            return trackOutput.sampleDataFromReader(extractorInput, i, z);
        }

        @Override
        public final void format(Format format) {
            String str;
            ((DefaultTrackOutputFactory) this.metadataSink).getClass();
            Format format2 = this.overrideFormat;
            if (format2 != null) {
                boolean z2 = true;
                if (format == format2) {
                    format.getClass();
                } else {
                    int trackType = MimeTypes.getTrackType(format.n);
                    String str2 = format2.a;
                    Metadata metadata = format2.l;
                    List list = format2.c;
                    int i = format2.M;
                    int i2 = format2.N;
                    String str3 = format2.b;
                    // b and c come from the override and fall back to the incoming format when
                    // null or empty; d stays the incoming value unless the track type is 1 or 3
                    // and the override has its own.
                    if (str3 == null) {
                        str3 = format.b;
                    }
                    if (list.isEmpty()) {
                        list = format.c;
                    }
                    String str4 = format.d;
                    if ((trackType == 3 || trackType == 1) && (str = format2.d) != null) {
                        str4 = str;
                    }
                    // h and i keep the incoming value and take the override's only when the
                    // incoming one is -1.
                    int i3 = format.h;
                    if (i3 == -1) {
                        i3 = format2.h;
                    }
                    int i4 = format.i;
                    if (i4 == -1) {
                        i4 = format2.i;
                    }
                    // A codec string already on the incoming format is kept; the override's codecs
                    // are consulted only when it is null.
                    String str5 = format.k;
                    if (str5 == null) {
                        // Keep only the override's codecs that match this track type, and only if exactly one remains.
                        String[] codecs = MathUtil.splitCodecs(format2.k);
                        String matchingCodecs;
                        // If two of the override's codecs match the track type, the joined string
                        // splits into two parts and is dropped, leaving k null.
                        if (codecs.length != 0) {
                            StringBuilder sb = new StringBuilder();
                            for (String str6 : codecs) {
                                if (trackType == MimeTypes.getTrackType(MimeTypes.getCodecMimeType(str6))) {
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(str6);
                                }
                            }
                            if (sb.length() > 0) {
                                matchingCodecs = sb.toString();
                            } else {
                                matchingCodecs = null;
                            }
                        } else {
                            matchingCodecs = null;
                        }
                        str5 = matchingCodecs;
                        if (MathUtil.splitCodecs(str5).length != 1) {
                            z2 = false;
                        }
                        if (!z2) {
                            str5 = null;
                        }
                    }
                    Metadata metadata2 = format.l;
                    // Incoming metadata gets the override's entries appended; without incoming
                    // metadata, the override's metadata is used directly.
                    if (metadata2 != null) {
                        metadata = metadata2.copyWithAppendedEntriesFrom(metadata);
                    }
                    float f = format.y;
                    // y is taken from the override only for track type 2 and only when the
                    // incoming value is -1.
                    if (f == -1.0f && trackType == 2) {
                        f = format2.y;
                    }
                    // Both flag sets are combined with OR, so incoming 1 and override 4 give 5.
                    int selectionFlags = format.e | format2.e;
                    int roleFlags = format.f | format2.f;
                    // Merge scheme data from the override first, then add the sample's scheme data with new UUIDs.
                    DrmInitData overrideDrmInitData = format2.r;
                    DrmInitData sampleDrmInitData = format.r;
                    ArrayList schemeDatas = new ArrayList<>();
                    String schemeType;
                    if (overrideDrmInitData != null) {
                        schemeType = overrideDrmInitData.c;
                        for (DrmInitData.SchemeData data : overrideDrmInitData.a) {
                            if (data.e != null) {
                                schemeDatas.add(data);
                            }
                        }
                    } else {
                        schemeType = null;
                    }
                    if (sampleDrmInitData != null) {
                        if (schemeType == null) {
                            schemeType = sampleDrmInitData.c;
                        }
                        // size limits the comparison to the override's entries, so an incoming
                        // entry is dropped only when its UUID b equals one of theirs; two incoming
                        // entries that share a UUID are both kept.
                        int size = schemeDatas.size();
                        for (DrmInitData.SchemeData data : sampleDrmInitData.a) {
                            if (data.e != null) {
                                UUID uuid = data.b;
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= size) {
                                        schemeDatas.add(data);
                                        break;
                                    }
                                    if (((DrmInitData.SchemeData) schemeDatas.get(i5)).b.equals(uuid)) {
                                        break;
                                    }
                                    i5++;
                                }
                            }
                        }
                    }
                    // With no usable scheme data the merged format has no DrmInitData; the scheme
                    // type is the override's, else the incoming one.
                    DrmInitData mergedDrmInitData = schemeDatas.isEmpty() ? null : new DrmInitData(schemeDatas, schemeType);
                    Format.Builder builder = format.a();
                    builder.a = str2;
                    builder.b = str3;
                    builder.c = ImmutableList.q(list);
                    builder.d = str4;
                    builder.k = metadata;
                    builder.h = i3;
                    builder.i = i4;
                    builder.x = f;
                    builder.j = str5;
                    builder.L = i;
                    builder.M = i2;
                    builder.e = selectionFlags;
                    builder.f = roleFlags;
                    builder.q = mergedDrmInitData;
                    format = new Format(builder);
                }
            }
            // Stored so that seek can replay it to a new renderer and detach can collect it.
            this.outputFormat = format;
            TrackOutput trackOutput = this.trackOutput;
            String str7 = MathUtil.tag;
            trackOutput.format(format);
        }
    }

    public SegmentExtractor(Extractor2 extractor2, int i, Format format) {
        this.extractor = extractor2;
        this.streamId = i;
        this.fallbackFormat = format;
        this.trackOutputs = new SparseArray<>();
        this.payloadReaderFactory = TrackOutputFactory.defaultFactory;
    }

    @Override
    public final SeekMapResult getSeekMap() {
        SeekMap seekMap = this.seekMap;
        if (seekMap instanceof SeekMapResult) {
            return (SeekMapResult) seekMap;
        }
        if (seekMap instanceof ResultSupplier) {
            return ((ResultSupplier) seekMap).provide();
        }
        return null;
    }

    @Override
    public final void seek(MediaExtractor.Listener listener, long current, long j) {
        this.callbacks = listener;
        this.startTimeUs = j;
        boolean z = this.outputsCreated;
        Extractor2 extractor2 = this.extractor;
        if (!z) {
            extractor2.init(this);
            if (current != -9223372036854775807L) {
                extractor2.seek(0L, current);
            }
            this.outputsCreated = true;
            return;
        }
        if (current == -9223372036854775807L) {
            current = 0;
        }
        extractor2.seek(0L, current);
        int i = 0;
        while (true) {
            SparseArray<TrackOutputProxy> sparseArray = this.trackOutputs;
            if (i < sparseArray.size()) {
                TrackOutputProxy trackOutputProxyValueAt = sparseArray.valueAt(i);
                // A null listener sends the track to its own sampleQueue. Otherwise the listener,
                // which must be a TrackRendererSelector, supplies the renderer for trackId and is
                // sent the last known format.
                if (listener == null) {
                    trackOutputProxyValueAt.trackOutput = trackOutputProxyValueAt.sampleQueue;
                } else {
                    trackOutputProxyValueAt.sampleOffsetUs = j;
                    TrackOutput renderer = ((TrackRendererSelector) listener).getRenderer(trackOutputProxyValueAt.trackId);
                    trackOutputProxyValueAt.trackOutput = renderer;
                    Format format = trackOutputProxyValueAt.outputFormat;
                    if (format != null) {
                        renderer.format(format);
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void attach(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final boolean sniff(DefaultExtractorInput defaultExtractorInput) throws IOException {
        int iRead = this.extractor.read(defaultExtractorInput, SNIFF_FACTORY);
        PreconditionChecks.checkState(iRead != 1);
        return iRead == 0;
    }

    @Override
    public final Format[] getFormats() {
        return this.formats;
    }

    @Override
    public final void detach() {
        SparseArray<TrackOutputProxy> sparseArray = this.trackOutputs;
        Format[] formatArr = new Format[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            Format outputFormat = sparseArray.valueAt(i).outputFormat;
            outputFormat.getClass();
            formatArr[i] = outputFormat;
        }
        this.formats = formatArr;
    }

    @Override
    public final TrackOutput createSize(int id, int i) {
        SparseArray<TrackOutputProxy> sparseArray = this.trackOutputs;
        TrackOutputProxy trackOutputProxy = sparseArray.get(id);
        if (trackOutputProxy == null) {
            PreconditionChecks.checkState(this.formats == null);
            trackOutputProxy = new TrackOutputProxy(id, i, i == this.streamId ? this.fallbackFormat : null, this.payloadReaderFactory);
            MediaExtractor.Listener listener = this.callbacks;
            long j = this.startTimeUs;
            if (listener == null) {
                trackOutputProxy.trackOutput = trackOutputProxy.sampleQueue;
            } else {
                trackOutputProxy.sampleOffsetUs = j;
                TrackOutput renderer = ((TrackRendererSelector) listener).getRenderer(i);
                trackOutputProxy.trackOutput = renderer;
                Format format = trackOutputProxy.outputFormat;
                if (format != null) {
                    renderer.format(format);
                }
            }
            sparseArray.put(id, trackOutputProxy);
        }
        return trackOutputProxy;
    }

    @Override
    public final void release() {
        this.extractor.release();
    }
}
