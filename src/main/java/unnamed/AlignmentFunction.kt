package unnamed

/** Compose's Alignment under the name the compiled screens use; they read its Companion values. */
typealias AlignmentFunction = androidx.compose.ui.Alignment
