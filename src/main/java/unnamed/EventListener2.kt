/*
 * Receives end-time picker state events and a request to dismiss the whole flow.
 */
package unnamed

interface EventListener2 {
    fun onEvent(state: EndTimePickerState)

    fun dismissEntireFlow()

}
