package unnamed

import android.graphics.Rect
import android.util.Size

import androidx.camera.core.internal.CameraUseCaseAdapter

import java.util.Collections

interface CameraUseCaseConfig : CameraInfoSource {
    fun serviceClient(): ServiceClient

    fun id(): String

    fun sensorRect(): Rect?

    fun supportedDynamicRanges(): Set<DynamicRangeType?>

    /**
     * Returns a list of supported output sizes for the parameter specified format.
     */
    fun supportedSizes(format: Int): List<Size?>?

    fun availableCapabilities(): Set<Int> {
        return Collections.emptySet()
    }

    fun implementation(): CameraUseCaseConfig {
        return this
    }

    /**
     * Returns true if every check of the combination accepts this config and the
     * validator does not reject it.
     */
    fun isCombinationSupported(cameraInfo: UseCaseCombination, config: SessionSpec): Boolean {
        for (check in cameraInfo.checks) {
            if (!check.isSupported(this, config)) {
                check.toString()
                return false
            }
        }
        // The validator signals rejection only by throwing; any other exception type still
        // propagates to the caller.
        return try {
            CombinationValidator.validate(this, config, cameraInfo)
            // No exception thrown so the combination works.
            true
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: CameraUseCaseAdapter.CameraException) {
            false
        }
    }

    /**
     * Writes shared state on CombinationValidator, so the settings apply to every config, not just
     * this one.
     */
    fun setValidatorSettings(settings: ValidatorSettings) {
        CombinationValidator.settings = settings
    }

    fun underlyingObject(): Any?

    fun supportedOutputFormats(): Set<Int>
}
