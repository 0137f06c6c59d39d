/*
 * Resolves string resources, plain or formatted, through the given context's resources.
 */
package unnamed

class StringResolver2(val context: AppContext) {

    fun getString(resId: Int): String = context.resources.getString(resId)

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String =
        context.resources.getString(resId, *formatArgs)
}
