/*
 * Keeps an optional dismiss action; dismiss runs it, or does nothing when null.
 */
package unnamed

internal class ActionHolder(dismissAction: ActionProvider.DismissAction?) {
    private val dismissAction: ExecutableAction? = dismissAction

    fun dismiss() {
        dismissAction?.execute()
    }
}
