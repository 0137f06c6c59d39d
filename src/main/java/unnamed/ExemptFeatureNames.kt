/*
 * Holds a fixed, read-only list with one feature name, shared through the companion.
 */
package unnamed

class ExemptFeatureNames {
    companion object {
        @JvmField
        val exemptFeatureNames: List<String> = listOf("TransformOriginInterruptionHandling")
    }
}
