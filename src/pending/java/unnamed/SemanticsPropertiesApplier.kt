package unnamed

internal class SemanticsPropertiesApplier : (SemanticsReceiver) -> Unit {
    /**
     * Passes the receiver to androidx.compose.ui.semantics.b.e unchanged.
     */
    override fun invoke(semantics: SemanticsReceiver) {
        androidx.compose.ui.semantics.b.e(semantics)
    }
}
