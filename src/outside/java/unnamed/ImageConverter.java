/*
 * Turns an ImageInput into one byte layout: width times height luma bytes, then chroma byte pairs
 * at quarter resolution. Format -1 converts the Bitmap pixel by pixel into a direct buffer. Format
 * 35 copies the three planes, in bulk when the second and third share memory, otherwise through
 * copyPlane. Formats other than -1, 17, 35 and 842094169 throw MlKitException with code 13.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.NonNull;

import com.google.mlkit.common.MlKitException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageConverter {
    @NonNull
    public static ByteBuffer toNv21Buffer(@NonNull ImageInput imageInput) throws MlKitException {
        int format = imageInput.f;
        if (format != -1) {
            if (format == 17) {
                ArgumentChecks.h(null);
                throw null;
            }
            if (format != 35) {
                if (format != 842094169) {
                    throw new MlKitException("Unsupported image format", 13);
                }
                ArgumentChecks.h(null);
                throw null;
            }
            Image.Plane[] planes = imageInput.a();
            ArgumentChecks.h(planes);
            int width = imageInput.c;
            int height = imageInput.d;
            int ySize = width * height;
            int quarterSize = ySize / 4;
            byte[] out = new byte[quarterSize + quarterSize + ySize];
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();
            // The next lines move the third plane's start forward one byte and the second plane's
            // end back one, so compareTo can test whether both views cover the same bytes as one
            // interleaved region. Both are then restored, because the bulk get reads from the
            // position and copyPlane reads up to the limit.
            int vPosition = vBuffer.position();
            int uLimit = uBuffer.limit();
            ((Buffer) vBuffer).position(vPosition + 1);
            ((Buffer) uBuffer).limit(uLimit - 1);
            int remaining = vBuffer.remaining();
            int chromaSize = (ySize + ySize) / 4;
            // The V and U planes overlap when the chroma data is already interleaved as VU
            boolean interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0;
            ((Buffer) vBuffer).position(vPosition);
            ((Buffer) uBuffer).limit(uLimit);
            if (interleaved) {
                planes[0].getBuffer().get(out, 0, ySize);
                ByteBuffer uPlaneBuffer = planes[1].getBuffer();
                // Example for 4x2: ySize 8 and chromaSize 4 give a 12-byte array. Bytes 0 to 7
                // come from the first plane, byte 8 from the third, and bytes 9 to 11 from the
                // second.
                planes[2].getBuffer().get(out, ySize, 1);
                uPlaneBuffer.get(out, ySize + 1, chromaSize - 1);
            } else {
                copyPlane(planes[0], width, height, out, 0, 1);
                // Odd offsets for the second plane and even ones for the third give the same pair
                // order as the bulk copy.
                copyPlane(planes[1], width, height, out, ySize + 1, 2);
                copyPlane(planes[2], width, height, out, ySize, 2);
            }
            return ByteBuffer.wrap(out);
        }
        Bitmap source = imageInput.a;
        ArgumentChecks.h(source);
        // A HARDWARE bitmap is first copied to ARGB_8888 with its mutability kept, so getPixels
        // reads a software copy.
        Bitmap bitmap = source.getConfig() == Bitmap.Config.HARDWARE ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int uvIndex = width * height;
        int[] pixels = new int[uvIndex];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int halfHeight = (int) Math.ceil(height / 2.0);
        // Capacity is w*h plus 2*ceil(h/2)*ceil(w/2); for 3x3 that is 9 + 8 = 17 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + uvIndex);
        int yIndex = 0;
        int pixelIndex = 0;
        for (int row = 0; row < height; row++) {
            int column = 0;
            while (column < width) {
                int argb = pixels[pixelIndex];
                int blue = argb & 0xff;
                int nextYIndex = yIndex + 1;
                int red = argb >> 16 & 0xff;
                int green = argb >> 8 & 0xff;
                buffer.put(yIndex, (byte) Math.min(255, (ColorMath.a(blue, 25, green * 129 + red * 66, 128) >> 8) + 16));
                // Row is even here, so row*width is even and pixelIndex parity equals column
                // parity. For 3x3, pairs are written at pixels 0, 2, 6 and 8, which fills the 8
                // chroma bytes.
                if (row % 2 == 0 && pixelIndex % 2 == 0) {
                    int uIndex = uvIndex + 1;
                    // Absolute puts leave the buffer position at 0, so the caller reads from the
                    // start. Math.min caps only the high end.
                    buffer.put(uvIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                    uvIndex += 2;
                    buffer.put(uIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                }
                pixelIndex++;
                column++;
                yIndex = nextYIndex;
            }
        }
        return buffer;
    }

    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outputStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        if (rows != 0) {
            // Rows are the limit divided by the row stride, rounded up, and 0 when the limit is 0.
            // For example, a 4x2 chroma plane with row stride 4, pixel stride 2 and limit 3 gives
            // 1 row of 4/(2/1) = 2 samples.
            int columns = width / (height / rows);
            int rowStart = 0;
            for (int row = 0; row < rows; row++) {
                int inputIndex = rowStart;
                for (int column = 0; column < columns; column++) {
                    out[offset] = buffer.get(inputIndex);
                    offset += outputStride;
                    inputIndex += plane.getPixelStride();
                }
                rowStart += plane.getRowStride();
            }
        }
    }
}
