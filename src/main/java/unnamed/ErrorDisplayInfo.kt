/*
 * Title, subtitle, optional icon resource and accessibility description for showing an error.
 */
package unnamed

interface ErrorDisplayInfo {
    fun getTitle(): String
    fun getSubtitle(): String
    fun getIconRes(): Int?
    fun getContentDescription(): String
}
