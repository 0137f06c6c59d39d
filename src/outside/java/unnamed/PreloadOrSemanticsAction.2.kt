// Piece of unnamed/PreloadOrSemanticsAction.kt (src/main/java/unnamed); not compiled. The class in src/main holds kind 0
// (PreLoadBroadcastReceiver's "Preload data extracted." log). This is the else branch
// of invoke's `when (kind)`: it WAITS FOR SemanticsHelper (declared nowhere). It belongs after the branch 0.
package unnamed

// imports
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// branch of invoke's when (kind), after 0
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsHelper.applyProperties(receiver)
            }
