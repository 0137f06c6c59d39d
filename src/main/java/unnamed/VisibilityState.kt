package unnamed

/**
 * Whether a dialog is hidden, shown, or shown while its action runs.
 */
enum class VisibilityState {
    Hidden,
    Shown,
    Loading,
}
