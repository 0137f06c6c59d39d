/*
 * Listener whose onEvent passes each action event to handleEvent, while handleSecondaryEvent is
 * left to implementers.
 */
package unnamed

interface ActionListener6 : Listener {
    override fun onEvent(event: Event2.Action) {
        handleEvent(event)
    }

    fun handleSecondaryEvent(event: Event2.Action)

    fun handleEvent(event: Event2.Action)
}
