/*
 * An ICY metadata entry holding the stream title, the stream URL and the raw metadata bytes. It
 * contributes only the title to media info. Identity rests on the raw bytes alone, so two entries
 * with equal bytes are equal and hash alike even if their title or URL differ.
 */
package unnamed;

import java.util.Arrays;

public final class IcyStreamMetadata implements StreamMetadata.Entry {
    public final byte[] rawMetadata;
    public final String streamTitle;
    public final String streamUrl;

    public IcyStreamMetadata(String title, String url, byte[] rawMetadata) {
        super();
        this.rawMetadata = rawMetadata;
        this.streamTitle = title;
        this.streamUrl = url;
    }

    @Override  // StreamMetadata.Entry
    public final void populate(MediaInfo.Builder builder) {
        String title = this.streamTitle;
        // A null title leaves any title already set on the builder untouched.
        if(title != null) {
            builder.title = title;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            Class otherClass = other.getClass();
            // Compares exact classes rather than using instanceof, so only this class itself can
            // match.
            if(IcyStreamMetadata.class == otherClass) {
                IcyStreamMetadata that = (IcyStreamMetadata)other;
                return Arrays.equals(this.rawMetadata, that.rawMetadata);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode agrees with the Arrays.equals check above, keeping equals and hashCode
        // consistent.
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final String toString() {
        return StringBuilderEnd.appendAndBuild(this.rawMetadata.length, "\"", StringBuilderStart.of("ICY: title=\"", this.streamTitle, "\", url=\"", this.streamUrl, "\", rawMetadata.length=\""));
    }
}
