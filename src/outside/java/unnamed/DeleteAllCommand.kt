package unnamed

/**
 * Replaces the whole content of the command sink with an empty string.
 */
class DeleteAllCommand : ResultCallback4 {
    override fun onResult(commandSink: CommandSink) {
        // Replacing the range from 0 to the buffer length clears it, even when it is already
        // empty.
        commandSink.replace(0, commandSink.buffer.length(), "")
    }

    /**
     * All instances are stateless, so any two compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is DeleteAllCommand

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}
