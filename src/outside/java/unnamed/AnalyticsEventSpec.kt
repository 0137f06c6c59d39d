/*
 * Analytics event spec whose name depends on variant, with an empty property map for every
 * variant. The companion adds a helper that applies alpha to a modifier and a lookup that reports
 * whether any feature with a given public name is supported.
 */
package unnamed

import java.util.Collections

class AnalyticsEventSpec(private val variant: Int) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return when (variant) {
            1 -> emptyMap<String, AnalyticsParam>()
            else -> emptyMap<String, AnalyticsParam>()
        }
    }

    override val name: String get() {
        return when (variant) {
            1 -> "edit-vehicle-save-button-tapped"
            else -> "parking-summary-add-email-address-screen-seen"
        }
    }

    companion object {
        @JvmStatic
        fun applyAlpha(m: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier {
            // An alpha of exactly 1 returns the modifier as it is; any other value goes through
            // the graphics call.
            if (alpha == 1f) return m
            return androidx.compose.ui.graphics.e.c(m, 0f, 0f, alpha, 0f, 0f, null, 520187)
        }

        @JvmStatic
        fun isFeatureEnabled(featureName: String): Boolean {
            // Touching the registry makes sure all features are registered
            val config = FeatureRegistry.firstFeature
            val allFeatures = Collections.unmodifiableSet(ApiFeatures.allFeatures)
            val featuresByName = HashSet<ConditionalFeature>()
            for (feature in allFeatures) {
                if (feature.publicName() == featureName) {
                    featuresByName.add(feature)
                }
            }
            // A name that matches no feature throws instead of returning false.
            if (featuresByName.isEmpty()) {
                throw RuntimeException("Unknown feature " + featureName)
            }
            // A true result needs only one supported feature among those sharing the name.
            return featuresByName.any { it.isSupported() }
        }
    }
}
