/*
 * Contract that returns a session object typed as DonePopupResultObserver.
 */
package unnamed

interface SessionProvider {
    fun getSession(): DonePopupResultObserver
}
