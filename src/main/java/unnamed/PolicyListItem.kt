package unnamed

/**
 * Name and id of one entry in a policy list.
 */
internal data class PolicyListItem(val name: String, val id: Long)
