package unnamed

import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.internal.CameraUseCaseAdapter
import java.util.Objects

/**
 * Validates a list of [Feature]s as a feature group.
 *
 * @param cameraInfoInternal Used to check whether a feature combination can be bound.
 */
class FeatureGroupResolver(val cameraInfoInternal: CameraUseCaseConfig) {

    /**
     * Searches through the list of features to find a combination that is supported by the camera.
     */
    fun searchFeatureCombination(
        sessionConfig: FeatureGroupSessionConfig,
        currentFeatures: ArrayList<Feature>,
        index: Int,
        combination: List<Feature>,
    ): FeatureSupportResult {
        // Reached the end of the features list, so the session config is constructed and validated.
        if (index >= currentFeatures.size) {
            // Required features always come first, followed by the optional ones chosen on this
            // branch.
            val features = sessionConfig.requiredFeatures + combination
            // Results of these toString calls are discarded.
            Objects.toString(features)
            Objects.toString(sessionConfig.preferredFeatures)
            val builder = FeatureCombination(features)

            // Check if the camera supports the combination.
            return if (cameraInfoInternal.canBindWith(builder, sessionConfig)) {
                FeatureSupportResult.Supported(FeatureCombination(features))
            } else {
                // Unsupported is not Supported, so the caller's exclusion branch still runs and
                // can find a smaller combination.
                FeatureSupportResult.Unsupported
            }
        }

        // Tries including the feature before excluding it, so the first supported result keeps as
        // many earlier features as possible; with n features up to 2^n combinations are checked.
        val included = searchFeatureCombination(
            sessionConfig,
            currentFeatures,
            index + 1,
            combination + currentFeatures[index],
        )

        if (included is FeatureSupportResult.Supported) {
            return included
        }

        // Exclusion branch returns its result as is, including Unsupported when nothing down this path
        // is supported.
        return searchFeatureCombination(sessionConfig, currentFeatures, index + 1, combination)
    }

    companion object {
        /**
         * Validates a [Feature].
         *
         * Checks that a requested [Feature] is paired with at least one
         * of the necessary [UseCase]s, returning a [FeatureSupportResult.UseCaseMissing] if the
         * requirement has not been met.
         *
         * @param feature The feature in question.
         * @param useCases List of use cases for better understanding the state during validation.
         *
         * @return The missing use case requirement, or null when it is met.
         */
        @JvmStatic
        fun validateFeature(feature: Feature, useCases: List<UseCase>): FeatureSupportResult.UseCaseMissing? {
            // A use case counts as image capture here when it is a SettingsRegistry.
            val hasImageCapture = useCases.any { it is SettingsRegistry }
            val hasPreviewOrVideoCapture = useCases.any { it is PreviewUseCase || CameraUseCaseAdapter.B(it) }

            // The when is exhaustive over feature types, so adding a type forces a new requirement
            // branch.
            val featureUseCaseRequirement: String? = when (feature.featureType) {
                FeatureTypeInternal.IMAGE_FORMAT ->
                    if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                FeatureTypeInternal.DYNAMIC_RANGE,
                FeatureTypeInternal.FPS_RANGE,
                FeatureTypeInternal.VIDEO_STABILIZATION ->
                    if (hasPreviewOrVideoCapture) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
            }

            // Null means the requirement is met; otherwise the missing use case names are reported
            // with the feature.
            return featureUseCaseRequirement?.let { FeatureSupportResult.UseCaseMissing(it, feature) }
        }
    }
}
