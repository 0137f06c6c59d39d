/*
 * Contract for a screen exposing text state with refresh and dismiss actions.
 */
package unnamed

interface ScreenActions4 {
    val state: TextProvider2

    fun refresh()

    fun dismiss()
}
