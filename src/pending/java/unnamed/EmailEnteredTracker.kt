package unnamed

/**
 * Adds a single Email Entered boolean property to the MixPanelEvent.
 */
fun emailEnteredProperties(emailEntered: Boolean): MixPanelEvent.() -> Unit = {
    setProps(mapOf("Email Entered" to emailEntered))
}
