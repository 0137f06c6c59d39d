/*
 * Looks up string resources by id through the context's resources.
 */
package unnamed

class StringResolver(
    val context: AppContext
) {

    fun getString2(id: Int): String {
        return context.resources.getString(id)
    }
}
