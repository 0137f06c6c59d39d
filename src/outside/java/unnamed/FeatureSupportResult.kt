/*
 * Results of a camera feature-support check: supported with a resolved group, unsupported, a
 * rejected use case, or missing required use cases.
 */
package unnamed

import androidx.camera.core.UseCase

interface FeatureSupportResult {

    data class Supported(val resolvedFeatureGroup: ResolvedFeatureGroup) : FeatureSupportResult

    object Unsupported : FeatureSupportResult

    data class UnsupportedUseCase(val unsupportedUseCase: UseCase) : FeatureSupportResult

    data class UseCaseMissing(
        val requiredUseCases: String,
        val featureRequiring: CameraFeature,
    ) : FeatureSupportResult
}
