/*
 * Formats a string resource by spreading the given arguments into the context's getString.
 */
package unnamed

class ResourceStringFormatter(val context: AppContext) {

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        return this.context.getString(resId, *formatArgs)
    }
}
