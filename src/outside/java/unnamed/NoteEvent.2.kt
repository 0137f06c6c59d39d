// Piece of unnamed/NoteEvent.kt (src/main/java); not compiled.
// The class in src/main is the edit account details form's postal code rule
// (FieldValidator.validate). These lines wait: the file's header lines and imports below, the supertypes
// ParkingAreaSelectionListener and AnalyticsEvent (the tree's AnalyticsEvent is a config flag, not an event with data
// and name; onParkingAreaSelected is written nowhere for this class), the members data and name (they stood first in
// the class), and the companion's composableContent (stood after DEFAULT_INDEX; ComposableContent takes an argument
// no caller names).
// name stands in the file, the class being the tree's analytics event (ConfigSection, whose
// properties() stands for data, empty for every variant) as the remove wallet sheet's remove event (RemoveWalletTracker's
// trackRemoveRequested tracks NoteEvent.walletRemoveTapped).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
// The supertype list:
) : FieldValidator,
    ParkingAreaSelectionListener,
    AnalyticsEvent {
    /**
     * data is empty for every variant.
     */
    override val data: Map<String, Any?>
        get() = when (variant) {
            2 -> emptyMap()
            else -> emptyMap()
        }

    (name: in the file.)

        @JvmField
        val composableContent: ComposableLambda =
            composableLambdaInstance(1261088334, false, ComposableContent())

