/*
 * Declares one no-argument dismiss operation that implementers provide.
 */
package unnamed

interface Dismissible2 {
    fun dismiss()
}
