/*
 * Holds one survey answer: three yes/no reasons plus optional free text.
 */
package unnamed

data class SurveyData(
    val priceTooHigh: Boolean,
    val missingFeatures: Boolean,
    val technicalIssues: Boolean,
    val otherReasons: String?
)
