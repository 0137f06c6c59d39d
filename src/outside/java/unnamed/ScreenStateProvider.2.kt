/*
 * Single-method interface returning the current screen state as a Time2.
 */
package unnamed

interface ScreenStateProvider {
    fun screenState(): Time2
}
