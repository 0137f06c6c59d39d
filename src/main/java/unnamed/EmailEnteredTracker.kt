/*
 * Builds a MixPanelEvent setup block that assigns props a one-entry map under the key Email
 * Entered.
 */
package unnamed

fun emailEnteredProperties(emailEntered: Boolean): MixPanelEvent.() -> Unit = {
    props = mapOf("Email Entered" to emailEntered)
}
