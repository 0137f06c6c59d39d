/*
 * A source of a single Long size, read through getSize.
 */
package unnamed

interface SizeProvider {
    fun getSize(): Long
}
