package unnamed

interface SelectionCallbacks {
    /**
     * The second argument of onSelect may be null.
     */
    val onSelect: (NavEntry, String?) -> Unit
    val onCancel: () -> Unit
    val onChange: (String) -> Unit
    val onDismiss: () -> Unit
}
