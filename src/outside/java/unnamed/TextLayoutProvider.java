/*
 * Turns a parsed subtitle tree into Media3 cues for a given time. The constructor gathers the
 * tree's timestamps into a sorted array, which backs size, getTimestamp and indexOfTimestamp.
 * createSegments collects image references and per-region text builders at a time, applies styles,
 * and builds a bitmap cue for each image whose id has encoded data. It also builds a text cue for
 * each region after tidying that region's whitespace, and both kinds of cue take their layout from
 * the region's SpanInfo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import androidx.media3.common.text.Cue;

public final class TextLayoutProvider implements LayoutSource {
    public final SubtitleBuilder source;
    /**
     * Ascending and free of duplicates, because it is copied from a TreeSet.
     */
    public final long[] timestamps;
    public final Map<String, TtmlStyle> styles;
    public final HashMap spanInfos;
    public final HashMap encodedBitmaps;

    public TextLayoutProvider(SubtitleBuilder source, HashMap styles, HashMap regionSpanInfos, HashMap idMap) {
        this.source = source;
        this.spanInfos = regionSpanInfos;
        this.encodedBitmaps = idMap;
        // A read-only view of the passed map, not a copy, so later changes to the original still
        // show through it.
        this.styles = Collections.unmodifiableMap(styles);
        TreeSet<Long> timestamps = new TreeSet<>();
        source.collectTimestamps(timestamps, false);
        long[] j = new long[timestamps.size()];
        int i = 0;
        for (Long l : timestamps) {
            int i3 = i + 1;
            j[i] = l;
            i = i3;
        }
        this.timestamps = j;
    }

    @Override // unnamed.LayoutSource
    public final int indexOfTimestamp(long j) {
        // Any index below the array length is returned unchanged; an index at or past the end
        // becomes -1.
        int binarySearch = MathUtil.binarySearch(this.timestamps, j, false);
        if (binarySearch < this.timestamps.length) {
            return binarySearch;
        }
        return -1;
    }


    @Override // unnamed.LayoutSource
    public final List<Cue> createSegments(long j) {
        int next;
        // Each Pair holds a region key in first, used with spanInfos, and an image id in second,
        // used with encodedBitmaps.
        List<Pair> list = new ArrayList();
        SubtitleBuilder subtitleBuilder = this.source;
        subtitleBuilder.collectImages(j, subtitleBuilder.defaultStyle, list);
        // A TreeMap, so text cues come out in the sorted order of their region keys.
        TreeMap regionSpans = new TreeMap();
        subtitleBuilder.collectSpans(j, false, subtitleBuilder.defaultStyle, regionSpans);
        String defaultStyle = subtitleBuilder.defaultStyle;
        Map<String, TtmlStyle> map = this.styles;
        // Runs after collectSpans, because it adjusts the builders that call created.
        subtitleBuilder.applyStyles(j, map, this.spanInfos, defaultStyle, regionSpans);

        List<Cue> list2 = new ArrayList();
        for (Pair pair : list) {
            Object obj = pair.second;
            String str = (String) this.encodedBitmaps.get(obj);
            // Images whose id has no encoded data produce no cue.
            if (str != null) {
                byte[] decode = Base64.decode(str, 0);
                // BitmapFactory returns null for bytes it cannot decode, and the cue is then built
                // with a null bitmap.
                Bitmap d = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                SpanInfo spanInfo = (SpanInfo) this.spanInfos.get(pair.first);
                // Throws NullPointerException at once when no SpanInfo exists for the region.
                spanInfo.getClass();
                Cue.CueBuilder cueBuilder = new Cue.CueBuilder();
                cueBuilder.bitmap = d;
                // Null text makes this an image-only cue. lineAnchor and alignment are fixed here,
                // while color, width, margin, padding, opacity and textSize come from the region.
                cueBuilder.text = null;
                cueBuilder.color = spanInfo.color;
                cueBuilder.lineAnchor = 0;
                cueBuilder.width = spanInfo.width;
                cueBuilder.alignment = 0;
                cueBuilder.margin = spanInfo.margin;
                cueBuilder.padding = spanInfo.padding;
                cueBuilder.opacity = spanInfo.opacity;
                cueBuilder.textSize = spanInfo.textSize;
                list2.add(cueBuilder.build());
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) regionSpans.entrySet()) {
            SpanInfo spanInfo = (SpanInfo) this.spanInfos.get(entry.getKey());
            spanInfo.getClass();
            Cue.CueBuilder regionSpan = (Cue.CueBuilder) entry.getValue();
            CharSequence charSequence = regionSpan.text;
            // The builder's text must be set; it is treated as a SpannableStringBuilder and edited
            // in place.
            charSequence.getClass();

            SpannableStringBuilder spannableStringBuilder2 = (SpannableStringBuilder) charSequence;

            // Deletes the text covered by each SpanMarker span before the whitespace passes below
            // run.
            SpanMarker[] spanMarker2 = spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), SpanMarker.class);
            for (SpanMarker spanMarker3 : spanMarker2) {
                spannableStringBuilder2.replace(spannableStringBuilder2.getSpanStart(spanMarker3), spannableStringBuilder2.getSpanEnd(spanMarker3), "");
            }

            // Collapses each run of spaces to one space. For example, "a" plus three spaces plus
            // "b" at index 1 finds two more spaces, deletes indices 2 to 3, and leaves "a b". Only
            // the ' ' character counts, not tabs or newlines.
            int i8 = 0;
            while (i8 < spannableStringBuilder2.length()) {
                if (spannableStringBuilder2.charAt(i8) == ' ') {
                    int i9 = i8 + 1;
                    int i10 = i9;
                    while (i10 < spannableStringBuilder2.length() && spannableStringBuilder2.charAt(i10) == ' ') {
                        i10++;
                    }
                    int i11 = i10 - i9;
                    if (i11 > 0) {
                        spannableStringBuilder2.delete(i8, i11 + i8);
                    }
                }
                i8++;
            }
            // After the collapsing pass at most one leading space remains, so one delete is
            // enough.
            if (spannableStringBuilder2.length() > 0 && spannableStringBuilder2.charAt(0) == ' ') {
                spannableStringBuilder2.delete(0, 1);
            }
            int i12 = 0;
            // Drops a space that follows a newline. The bound length - 1 keeps charAt(next) in
            // range, and the length is checked again after each delete.
            while (i12 < spannableStringBuilder2.length() - 1) {
                if (spannableStringBuilder2.charAt(i12) == '\n') {
                    next = i12 + 1;
                    if (spannableStringBuilder2.charAt(next) == ' ') {
                        spannableStringBuilder2.delete(next, i12 + 2);
                    }
                }
                i12++;
            }
            // Drops a single trailing space.
            if (spannableStringBuilder2.length() > 0 && spannableStringBuilder2.charAt(spannableStringBuilder2.length() - 1) == ' ') {
                spannableStringBuilder2.delete(spannableStringBuilder2.length() - 1, spannableStringBuilder2.length());
            }
            int i13 = 0;
            // Drops a space that precedes a newline. After the delete the newline moves to i13,
            // and the increment then steps past it.
            while (true) {
                if (i13 >= spannableStringBuilder2.length() - 1) {
                    break;
                }
                if (spannableStringBuilder2.charAt(i13) == ' ') {
                    next = i13 + 1;
                    if (spannableStringBuilder2.charAt(next) == '\n') {
                        spannableStringBuilder2.delete(i13, next);
                    }
                }
                i13++;
            }
            // Drops one trailing newline.
            if (spannableStringBuilder2.length() > 0 && spannableStringBuilder2.charAt(spannableStringBuilder2.length() - 1) == '\n') {
                spannableStringBuilder2.delete(spannableStringBuilder2.length() - 1, spannableStringBuilder2.length());
            }

            // Layout comes from the region's SpanInfo only after the text is cleaned. Unlike image
            // cues, text cues also take alignment, height and lineCount from it.
            float f = spanInfo.width;
            int i13_2 = spanInfo.alignment;
            regionSpan.width = f;
            regionSpan.alignment = i13_2;
            regionSpan.margin = spanInfo.margin;
            regionSpan.color = spanInfo.color;
            regionSpan.padding = spanInfo.padding;
            float f2_2 = spanInfo.height;
            int i14 = spanInfo.lineCount;
            regionSpan.height = f2_2;
            regionSpan.lineCount = i14;
            regionSpan.textSize = spanInfo.textSize;
            list2.add(regionSpan.build());
        }
        // Image cues come first, in image-list order, followed by text cues in region-key order.
        return list2;
    }

    @Override // unnamed.LayoutSource
    public final long getTimestamp(int i) {
        // Not bounds-checked, so i must be between 0 and size() - 1.
        return this.timestamps[i];
    }

    @Override // unnamed.LayoutSource
    public final int size() {
        return this.timestamps.length;
    }
}
