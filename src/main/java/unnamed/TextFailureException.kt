/*
 * Subclass of AnalyticsEvent3 that passes only the field id to its constructor.
 */
package unnamed

class TextFailureException(fieldId: String) : AnalyticsEvent3(fieldId)
