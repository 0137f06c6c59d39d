/*
 * Declares one no-argument dismiss operation for implementers to provide.
 */
package unnamed

interface Dismissable {
    fun dismiss()
}
