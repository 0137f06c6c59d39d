/*
 * Functional interface, usable as a lambda, that receives an AreaSpecificInfoSheetState per event.
 */
package unnamed

fun interface EventListener3 {
    fun onEvent(state: AreaSpecificInfoSheetState)
}
