/*
 * Declares access to a current TextProvider2 and a way to clear it.
 */
package unnamed

interface SelectionHolder {
    fun getCurrent(): TextProvider2
    fun clear()
}
