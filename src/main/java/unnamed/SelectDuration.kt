/*
 * Singleton data object whose string form is its own name.
 */
package unnamed

data object SelectDuration {

    override fun toString(): String {
        return "SelectDuration"
    }
}
