/*
 * Contract for showing a plain message or a titled dialog, and for dismissing.
 */
package unnamed

interface MessageDisplay {
    fun showMessage(message: String)
    fun showDialog(title: String, message: String)
    fun dismiss()
}
