/*
 * Email screen state: either typed input with a local-error flag, or loading with a flag set once
 * the update completes.
 */
package net.quarotro.android.addeditemail

sealed class AddEditEmailState(open val mode: AddEditEmailMode) {
    data class InputState(
        override val mode: AddEditEmailMode,
        val currentInput: String,
        val showLocalError: Boolean,
    ) : AddEditEmailState(mode)

    data class LoadingState(
        override val mode: AddEditEmailMode,
        val updateCompleted: Boolean,
    ) : AddEditEmailState(mode)
}
