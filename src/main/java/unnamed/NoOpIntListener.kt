/*
 * IndexCallback that ignores every selected index; onIndexSelected has an empty body.
 */
package unnamed

class NoOpIntListener : IndexCallback {

    override fun onIndexSelected(index: Int) {}
}
