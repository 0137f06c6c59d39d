package net.quarotro.rally.components.snackbar

/** Look of a rally snackbar: the default one or the extended one. */
enum class RallySnackbarType { DEFAULT, EXTENDED }

/** The haptic feedback given when a snackbar shows: success or error. */
enum class RallySnackbarHapticEffect { SUCCESS, ERROR }

/** How long a snackbar stays before the host dismisses it. */
enum class RallySnackbarDuration(val millis: Long) {
    Short(SHORT_DURATION_MILLIS),
    Long(LONG_DURATION_MILLIS),
}

/** How a shown snackbar ended: dismissed, or its action was performed. */
enum class RallySnackbarResult { Dismissed, ActionPerformed }
