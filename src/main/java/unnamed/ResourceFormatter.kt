package unnamed

/**
 * Utility class for formatting strings using string resources directly.
 */
class ResourceFormatter(val applicationContext: AppContext) {
    /**
     * Formats a string resource with the given arguments.
     *
     * @param stringResourceId The string resource ID
     * @param formatArgs The arguments to format the string with
     * @return The formatted string
     */
    fun format(
        stringResourceId: Int,
        vararg formatArgs: Any?,
    ): String = applicationContext.getString(stringResourceId, *formatArgs)
}
