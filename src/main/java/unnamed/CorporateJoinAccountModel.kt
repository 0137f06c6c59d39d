/*
 * Immutable value of a title, message and deeplink, compared by value.
 */
package unnamed

data class CorporateJoinAccountModel (
    public val title: String,
    public val message: String,
    val deeplink: String
)
