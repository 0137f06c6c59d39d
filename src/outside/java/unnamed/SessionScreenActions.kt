/*
 * Exposes each screen action as a getter that returns a callback, so callers fetch the function
 * and invoke it later.
 */
package unnamed

interface SessionScreenActions : BaseScreenActions {
    fun onClose(): () -> Unit

    fun onBackPressed(): () -> Unit

    fun onRetry(): () -> Unit

    fun onSettingsButtonClicked(): () -> Unit

    /**
     * Item actions take the SessionItem they apply to.
     */
    fun onPrimaryAction(): (SessionItem) -> Unit

    fun onSecondaryAction(): (SessionItem) -> Unit

    fun onTertiaryAction(): () -> Unit

    fun onSelectionChanged(): (SessionSelection) -> Unit

    fun onDismiss(): () -> Unit

    fun onConfirm(): () -> Unit

    fun onItemSelected(): (Any?) -> Unit

    fun onRefresh(): () -> Unit

    fun onExpand(): () -> Unit

    fun onCollapse(): () -> Unit

    fun onOpen(): () -> Unit

    fun onStart(): () -> Unit
}
