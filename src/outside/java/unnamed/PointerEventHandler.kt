package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Interface for handling pointer events.
 */
interface PointerEventHandler : NodeConfigurationListener {

    /**
     * Dispatch a pointer event to this handler for the given [PointerEventPass].
     */
    fun dispatchPointerEvent(
        event: PointerInputEvent,
        pass: PointerEventPass,
        maxPasses: Long
    )

    /**
     * Signals to this handler that the pointer input was released.
     */
    fun onRelease()

    /** Cancels by releasing the pointer input. */
    fun onCancel() {
        onRelease()
    }

    /**
     * The default methods let handlers override only release. Cancel and configuration changes
     * both release the pointer.
     */
    fun onReset() {}

    fun isConsumed(): Boolean = false

    val defaultTimeout: Long
        get() = TimeoutValues.DEFAULT

    override fun onConfigurationChange() {
        onRelease()
    }
}
