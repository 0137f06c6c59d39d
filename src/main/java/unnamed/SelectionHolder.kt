package unnamed

/**
 * Gives access to the current selection and lets it be cleared.
 */
internal interface SelectionHolder {
    fun getCurrent(): TextProvider2
    fun clear()
}
