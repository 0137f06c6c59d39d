/*
 * Declares one callback, onResult, that is handed a CommandSink.
 */
package unnamed

interface ResultCallback4 {
    fun onResult(command: CommandSink)
}
