package unnamed

/**
 * Modifier node that runs the action from Y1; action must be set before Y1 runs.
 */
class CallbackModifierNode(unused: Int) : androidx.compose.ui.d.c() {
    lateinit var action: ActionCallback

    // This constructor cannot be used; it always fails.
    constructor() : this(throw NullPointerException())

    override fun Y1() {
        action.invoke()
    }
}
