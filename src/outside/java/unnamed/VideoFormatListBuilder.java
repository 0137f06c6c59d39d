/*
 * Builds the list of track infos for one video group. The first pass finds a pixel limit: the
 * smallest format area that still covers the viewport, scaled to each format's aspect ratio,
 * within a 2% tolerance. The second pass creates a VideoTrackInfo for each format, in group order,
 * and flags whether the format is within that limit. The viewport comes from maxSize if one was
 * given, and otherwise from the parameters.
 */
package unnamed;

import android.graphics.Point;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class VideoFormatListBuilder implements TrackSelectorImpl.TrackInfo.Factory {
    public final Point val$maxSize;
    public final TrackSelectorImpl.Parameters val$parameters;
    public final int[] val$trackIndices;
    public final String val$trackName;

    public VideoFormatListBuilder(TrackSelectorImpl.Parameters parameters, String str, int[] iArr, Point point) {
        this.val$parameters = parameters;
        this.val$trackName = str;
        this.val$trackIndices = iArr;
        this.val$maxSize = point;
    }

    @Override
    public final List create(int i, FormatGroup group, int[] iArr) {
        // Per-group value from trackIndices, passed unchanged into every VideoTrackInfo of this
        // group.
        int i2 = this.val$trackIndices[i];
        TrackSelectorImpl.Parameters parameters = this.val$parameters;
        Point maxSize = this.val$maxSize;
        int x;
        // An explicit maxSize overrides both viewport dimensions from the parameters.
        if (maxSize != null) {
            x = maxSize.x;
        } else {
            x = parameters.viewportWidth;
        }
        int y;
        if (maxSize != null) {
            y = maxSize.y;
        } else {
            y = parameters.viewportHeight;
        }
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        // Smallest pixel count among formats that still cover the viewport (with 2% tolerance)
        int maxPixels;
        // When either dimension is Integer.MAX_VALUE there is no viewport, so no limit is set.
        if (x != Integer.MAX_VALUE && y != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.length; index++) {
                androidx.media3.common.d format = group.formats[index];
                int width = format.u;
                int height = format.v;
                // Formats with a missing or non-positive size cannot be measured against the
                // viewport and are skipped.
                if (width > 0 && height > 0) {
                    int viewportWidth;
                    int viewportHeight;
                    // The viewport is rotated when the orientation may change and the format's
                    // orientation differs from it. For example, a 1920x1080 format with a
                    // 1080x1920 viewport is compared against 1920x1080.
                    if (orientationMayChange && (width > height ? 1 : 0) != (x > y ? 1 : 0)) {
                        viewportWidth = y;
                        viewportHeight = x;
                    } else {
                        viewportHeight = y;
                        viewportWidth = x;
                    }
                    int scaledWidth = width * viewportHeight;
                    int scaledHeight = height * viewportWidth;
                    Point point;
                    // The viewport is fitted to the format's aspect ratio. With a 1280x720
                    // viewport and a 1920x1080 format, both products are 1382400, giving the point
                    // (1280, ceil(1382400/1920)) = (1280, 720).
                    if (scaledWidth >= scaledHeight) {
                        point = new Point(viewportWidth, MathUtil.ceilDivide(scaledHeight, width));
                    } else {
                        point = new Point(MathUtil.ceilDivide(scaledWidth, height), viewportHeight);
                    }
                    int formatWidth = format.u;
                    int pixels = formatWidth * height;
                    // Truncation gives the 2% tolerance: 1280 becomes 1254 and 720 becomes 705. A
                    // 1280x720 format passes with 921600 pixels and becomes the limit, below
                    // 1920x1080 at 2073600.
                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            // No viewport: every format will be within the limit.
            maxPixels = Integer.MAX_VALUE;
        }
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        for (int index = 0; index < group.length; index++) {
            androidx.media3.common.d format = group.formats[index];
            int width = format.u;
            int height;
            int pixelCount;
            // A dimension of -1 marks the size as unknown, and the pixel count is then -1.
            if (width != -1 && (height = format.v) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no format covered the viewport, maxPixels stays MAX_VALUE and every format
            // passes. Otherwise a format passes only with a known pixel count at or below the
            // limit, so 1920x1080 fails against 921600.
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            // iArr[index] is the per-format value from the caller; the track name and the group
            // value i2 are the same for every entry.
            builder.add(new TrackSelectorImpl.VideoTrackInfo(i, group, index, parameters, iArr[index], this.val$trackName, i2, withinLimit));
        }
        return builder.build();
    }
}
