/*
 * Contract for a single parameterless action, run through execute.
 */
package unnamed

interface Callback2 {
    fun execute()
}
