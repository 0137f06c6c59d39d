/*
 * Contract exposing a NavRoutePair4 session and a refresh call.
 */
package unnamed

interface ScreenPresenter {
    val session: NavRoutePair4
    fun refresh()
}
