/*
 * Turns a camera input packet into a ProcessingPacket carrying the image, EXIF, size, crop
 * rectangle, rotation, transform and capture metadata. For formats that ImageUtil.b accepts, it
 * first parses EXIF from the bytes of the first plane. If ImageCaptureRotationOptionQuirk is
 * absent and the format is accepted, size, crop and transform are recomputed from the difference
 * between the session rotation and the EXIF rotation. Otherwise the session's crop, rotation and
 * transform pass through unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.utils.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ProcessingRequestFactory {
    public final Object buildCapturedImage(Object obj) throws ImageCaptureException {
        ExifInfo exif;
        CameraEvent.InputPacket packet = (CameraEvent.InputPacket) obj;
        androidx.camera.core.k image = packet.image();
        CameraSession session = packet.session();
        if (ImageUtil.b(image.getFormat())) {
            try {
                ThreadLocal formatCache = ExifInfo.formatCache;
                // Rewinding before get makes the copy cover the whole buffer from position 0 to
                // capacity.
                ByteBuffer buffer = image.o0()[0].c();
                buffer.rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                ExifStreamParser parser = new ExifStreamParser(new ByteArrayInputStream(bytes));
                exif = new ExifInfo(parser);
                // get advanced the shared buffer, so it is rewound again for later readers of the
                // plane.
                image.o0()[0].c().rewind();
            } catch (IOException e) {
                // A parsing IOException is rethrown as ImageCaptureException, keeping the cause.
                throw new ImageCaptureException("Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }
        // When the quirk is registered, the recompute branch is skipped and the session values are
        // passed through at the end.
        if (((ImageCaptureRotationOptionQuirk) DeviceQuirkRegistry.quirks.get(ImageCaptureRotationOptionQuirk.class)) != null) {
            androidx.camera.core.impl.d dVar = androidx.camera.core.impl.k.i;
        } else if (ImageUtil.b(image.getFormat())) {
            RxChecks.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.b(), image.getHeight());
            // For example, session 90 and EXIF 0 give 90, and if RotationMath.isSwapped reports
            // true for it, a 4000x3000 size becomes 3000x4000; session 90 with EXIF 90 gives 0 and
            // keeps the size.
            int rotation = session.rotationDegrees - exif.getRotation();
            Size size2 = RotationMath.isSwapped(RotationMath.normalize(rotation)) ? new Size(size.getHeight(), size.getWidth()) : size;
            // Matrix from RotationMath.rectToRect, mapping the original size rectangle onto the
            // possibly swapped one with the same rotation difference; the crop rectangle is mapped
            // through it.
            Matrix matrix = RotationMath.rectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()), new RectF(0.0f, 0.0f, size2.getWidth(), size2.getHeight()), rotation, false);
            RectF rectF = new RectF(session.cropRect);
            matrix.mapRect(rectF);
            // Rotation can flip the mapped corners, so sort restores left <= right and top <=
            // bottom before round makes the integer crop.
            rectF.sort();
            Rect rect = new Rect();
            rectF.round(rect);
            // This branch reports the EXIF rotation as the packet's rotation, while the
            // pass-through path reports session.rotationDegrees.
            int exifRotation = exif.getRotation();
            Matrix transform = new Matrix(session.transform);
            // postConcat applies the new matrix after the session transform, so points pass
            // through session.transform first.
            transform.postConcat(matrix);
            // Metadata comes from a TaggedCaptureMetadata when the image carries one, otherwise
            // from an empty metadata object.
            CaptureMetadataSource metadata = image.U0() instanceof TaggedCaptureMetadata ? ((TaggedCaptureMetadata) image.U0()).metadata : new CaptureMetadataSource.EmptyCaptureMetadata();
            image.getFormat();
            return new ProcessingPacket<>(image, exif, image.getFormat(), size2, rect, exifRotation, transform, metadata);
        }
        // Reached when the quirk is present or ImageUtil.b rejects the format; the EXIF null check
        // still applies to accepted formats.
        if (ImageUtil.b(image.getFormat())) {
            RxChecks.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new ProcessingPacket<>(image, exif, image.getFormat(), new Size(image.b(), image.getHeight()), session.cropRect, session.rotationDegrees, session.transform, image.U0() instanceof TaggedCaptureMetadata ? ((TaggedCaptureMetadata) image.U0()).metadata : new CaptureMetadataSource.EmptyCaptureMetadata());
    }
}
