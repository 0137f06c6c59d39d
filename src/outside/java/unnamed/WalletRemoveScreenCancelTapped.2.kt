// Piece of unnamed/WalletRemoveScreenCancelTapped.kt (src/main/java); not compiled.
// The object in src/main is the remove wallet sheet's cancel event (RemoveWalletTracker's
// track; AnalyticsEvent is the tree's ConfigSection). These lines wait: the file annotations and imports, the supertype
// Route (declared nowhere in unnamed) and the route's members, as the file had them.
// WAITS FOR: Route, StaticComposableContent, IndexedEntry, EntrySource, EntryState (declared nowhere).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The supertype list:
object WalletRemoveScreenCancelTapped : Route, AnalyticsEvent {

// Body, first member:
    @JvmField
    val composableContent: ComposableLambda =
        composableLambdaInstance(-644469636, false, StaticComposableContent())

// After name:
    override val optionalValue: NavKey? = null

// After properties:
    /**
     * Each call builds a new IndexedEntry with a fresh EntryState.
     */
    @JvmStatic
    fun createEntry(index: Int, source: EntrySource): IndexedEntry =
        IndexedEntry(index, source, EntryState())
