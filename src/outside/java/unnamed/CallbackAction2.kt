/*
 * A Task3 whose duration getter runs the callback on every read and then reports -1.
 */
package unnamed

internal class CallbackAction2(
    actionId: String,
    cancelable: Boolean,
    private val callback: () -> Unit
) : Task3(
    actionId,
    cancelable
) {

    override val duration: Long
        get() {
            callback.invoke()
            return -1L
        }
}
