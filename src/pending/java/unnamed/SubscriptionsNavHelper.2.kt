// Piece of unnamed/SubscriptionsNavHelper.kt (src/main/java; not compiled). Session 16 wave 28 (takeover9): moved verbatim
// when the file went to src/main for its showPaymentDeviceSelector (the payment device selector's registration), with
// the import only it uses; it goes back in the object before showPaymentDeviceSelector. WAITS FOR: LayoutNode's
// scrambled members i, M() and H.b (Compose UI internals; point them at the real members or leave out as not this
// object's).

// Imports:
import androidx.compose.ui.node.LayoutNode

// In object SubscriptionsNavHelper, after ZERO:
    /**
     * Returns false when `i` is absent and true when the parent or the parent's `i` is missing;
     * otherwise `H.b` decides.
     */
    fun LayoutNode.isRelayoutBoundary(): Boolean {
        if (i == null) return false
        val parent = M()
        if (parent?.i == null) return true
        return H.b
    }
