package unnamed

/**
 * Holds recent entries as a list of strings; updateRecents takes the full list.
 */
interface RecentsStore {
    val recents: zsh<List<String>>
    fun updateRecents(list: List<String>)
}
