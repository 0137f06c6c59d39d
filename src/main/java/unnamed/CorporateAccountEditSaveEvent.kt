/*
 * Analytics event sent when the corporate account edit screen is saved. Its name is fixed, and its
 * properties record three edited-field flags plus the source string. Each property is stored under
 * the same key as the name it is built with.
 */
package unnamed

public class CorporateAccountEditSaveEvent(
    @JvmField public val source: String,
    @JvmField public val orgNameEdited: Boolean,
    @JvmField public val orgNumberEdited: Boolean,
    @JvmField public val emailEdited: Boolean
) : ConfigSection {

    override val name: String
        get() = "corporate-account-edit-screen-save-tapped"

    override fun properties(): Map<String, AnalyticsParam>
        {
            // LinkedHashMap keeps insertion order, so the three flags come first and "from" comes
            // last.
            val attributes = LinkedHashMap<String, AnalyticsParam>()
            attributes["org-name-edited"] = AnalyticsParam.AnalyticsBooleanProperty("org-name-edited", orgNameEdited)
            attributes["org-number-edited"] = AnalyticsParam.AnalyticsBooleanProperty("org-number-edited", orgNumberEdited)
            attributes["email-edited"] = AnalyticsParam.AnalyticsBooleanProperty("email-edited", emailEdited)
            attributes["from"] = AnalyticsParam.StringProperty("from", source)
            return attributes
        }
}
