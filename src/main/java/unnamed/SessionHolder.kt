/*
 * Gets and sets the session's ChooserId; the getter may return null.
 */
package unnamed

interface SessionHolder {
    fun getSession(): ChooserId?
    fun setSession(chooserId: ChooserId)
}
