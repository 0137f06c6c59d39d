package unnamed

/**
 * Holds the autofill tags of an autofillable node.
 */
class AutofillTags(val autofillTags: Set<String>) : androidx.compose.ui.autofill.c
