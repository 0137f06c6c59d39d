/*
 * Describes the metadata of one camera capture: flash, autofocus, auto white balance and auto
 * exposure states, lens tags and a timestamp. A nested implementation reports every state as
 * unknown. The default applyFlashExif converts the flash state into EXIF tags on a builder,
 * writing nothing for unknown or unmapped states.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;
import androidx.camera.core.impl.utils.ExifData;

import java.util.ArrayList;

public interface CaptureMetadataSource {
    CameraCaptureMetaData$FlashState getFlashState();

    TagMap getLensState();

    long getTimestamp();

    /**
     * Returns null unless an implementation has a camera2 result to expose.
     */
    default CaptureResult getCaptureResult() {
        return null;
    }

    CameraCaptureMetaData$AfState getAfState();

    CameraCaptureMetaData$AwbState getAwbState();

    CameraCaptureMetaData$AeState getAeState();

    /**
     * Placeholder for when no capture data exists: all four states are UNKNOWN, the lens tags are
     * empty, the capture result is null and the timestamp is -1.
     */
    final class EmptyCaptureMetadata implements CaptureMetadataSource {
        @Override
        public final CameraCaptureMetaData$FlashState getFlashState() {
            return CameraCaptureMetaData$FlashState.UNKNOWN;
        }

        @Override
        public final TagMap getLensState() {
            return TagMap.EMPTY;
        }

        @Override
        public final CaptureResult getCaptureResult() {
            return null;
        }

        @Override
        public final long getTimestamp() {
            return -1;
        }

        @Override
        public final CameraCaptureMetaData$AfState getAfState() {
            return CameraCaptureMetaData$AfState.UNKNOWN;
        }

        @Override
        public final CameraCaptureMetaData$AwbState getAwbState() {
            return CameraCaptureMetaData$AwbState.UNKNOWN;
        }

        @Override
        public final CameraCaptureMetaData$AeState getAeState() {
            return CameraCaptureMetaData$AeState.UNKNOWN;
        }
    }

    default void applyFlashExif(ExifData.b exifBuilder) {
        ArrayList attributes = exifBuilder.a;
        CameraCaptureMetaData$FlashState flashState = getFlashState();
        // An unknown flash state writes no Flash tag at all, rather than a guessed value.
        if (flashState == CameraCaptureMetaData$FlashState.UNKNOWN) {
            return;
        }
        int flashValue;
        if (flashState == CameraCaptureMetaData$FlashState.READY) {
            // In EXIF, 0 means the flash did not fire, and 32 means there is no flash function.
            flashValue = 0;
        } else if (flashState == CameraCaptureMetaData$FlashState.NONE) {
            flashValue = 32;
        } else if (flashState == CameraCaptureMetaData$FlashState.FIRED) {
            flashValue = 1;
        } else {
            // States outside the three mapped ones return here without writing either tag.
            flashState.toString();
            return;
        }
        // Bit 0 of the EXIF flash value marks a fired flash.
        int flashFired = 1;
        // FIRED maps to 1, and 1 & 1 == 1, so LightSource is written too. READY (0) and NONE (32)
        // have bit 0 clear, so they skip it.
        if ((flashValue & 1) != 1) {
            flashFired = 0;
        }
        if (flashFired != 0) {
            // EXIF LightSource 4 denotes flash.
            exifBuilder.c("LightSource", String.valueOf(4), attributes);
        }
        exifBuilder.c("Flash", String.valueOf(flashValue), attributes);
    }
}
