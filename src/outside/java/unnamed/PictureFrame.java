/*
 * Picture metadata sample holding type, MIME type, description, dimensions, depth, color count and
 * raw image bytes. parse reads these in a fixed order from a ParsableByteArray, and
 * populateMediaMetadata hands the bytes and type to a builder as artwork. equals and hashCode
 * cover every field.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements SampleMetadata.DecodedSample {
    public final int colorCount;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Reads each field strictly in sequence, with both strings and the image block preceded by an
     * int length; e.g. a MIME length of 9 consumes nine ASCII bytes. A negative data length makes
     * the allocation throw NegativeArraySizeException.
     */
    public static PictureFrame parse(ParsableByteArray parsableByteArray) {
        int pictureType = parsableByteArray.readInt();
        int mimeTypeLength = parsableByteArray.readInt();
        // Lower-casing means MIME types that differ only in case parse to equal frames.
        String mimeType = AsciiUtils.toLowerCase(parsableByteArray.readString(StandardCharsets.US_ASCII, mimeTypeLength));
        int descriptionLength = parsableByteArray.readInt();
        // Read as UTF-8, so the length counts bytes, not characters.
        String description = parsableByteArray.readString(StandardCharsets.UTF_8, descriptionLength);
        int width = parsableByteArray.readInt();
        int height = parsableByteArray.readInt();
        int depth = parsableByteArray.readInt();
        int colorCount = parsableByteArray.readInt();
        int pictureDataLength = parsableByteArray.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        parsableByteArray.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colorCount, pictureData);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataHolder.Builder builder) {
        // Only the image bytes and picture type reach the builder; MIME type, description and
        // dimensions are not passed on.
        builder.setArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof, and Arrays.equals compares the
        // image bytes by content.
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame pictureFrame = (PictureFrame) obj;
            if (this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.depth == pictureFrame.depth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern, where pictureType + 527 equals 31*17 + pictureType,
        // then adds the content hash of the bytes, so frames equal under equals get equal hashes.
        return Arrays.hashCode(this.pictureData) + (((((((HashCodes.combine(HashCodes.combine((this.pictureType + 527) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31) + this.height) * 31) + this.depth) * 31) + this.colorCount) * 31;
    }

    @Override
    public final String toString() {
        // Leaves out the image bytes and the numeric fields.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
