/*
 * Supplies a set of string tags, so no tag appears twice.
 */
package unnamed

interface TagProvider {
    fun getTags(): Set<String>
}
