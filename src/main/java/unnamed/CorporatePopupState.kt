/*
 * Holds the title, as a text resource, for a corporate popup.
 */
package unnamed

data class CorporatePopupState(
    val title: UiText.ResourceText
)
