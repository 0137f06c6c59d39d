/*
 * Vehicle list content adding title, subtitle, visibility and an enabledCheck lambda.
 */
package unnamed

interface SelectableItem : VehicleListItemContentData {
    val enabledCheck: () -> Boolean
    val isVisible: Boolean
    val subtitle: String
    val title: String
}
