/*
 * Wraps a media format and reports a fixed integer type code that does not depend on the format.
 */
package unnamed;

public final class MediaTypeProvider implements MediaTypeSource {

    public final androidx.media3.common.d format;

    public MediaTypeProvider(androidx.media3.common.d format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return  1718776947;
    }
}
