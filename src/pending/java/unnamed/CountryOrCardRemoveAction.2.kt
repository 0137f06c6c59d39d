// Piece of unnamed/CountryOrCardRemoveAction.kt (same directory); not compiled. Moved verbatim in session 24 wave 37
// (flagpicker2) so that the class's kind 0 (the legacy flag picker's country filter) can land. This is the branch of
// invoke's `when(kind)` after kind 0; it WAITS FOR RemoveCardViewModel (src/pending). In the file, a plain
// `return Unit` after the when stands where this branch was.
package unnamed

// imports
import net.quarotro.android.payments.card.remove.RemoveCardViewModel

// branch of invoke's when(kind), after kind 0
            else -> {
                (owner as RemoveCardViewModel).removeCard(p1 as String)
                return Unit
            }
