/*
 * An edit command that ends the current composition by setting both composition bounds to -1. The
 * text is left unchanged.
 */
package unnamed

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        // The class has no state, so all instances are equal, and hashCode comes from the class.
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
