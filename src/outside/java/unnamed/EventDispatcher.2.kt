// Piece of unnamed/EventDispatcher.kt (src/main/java/unnamed); not compiled. The class in src/main holds its kinds 0
// and 2 (2: the PreLoadBroadcastReceiver's promo code balances). This is
// the branch of invoke's `when (this.kind)` between 0 and else: the map-find pages footer; it WAITS FOR PagesFooterBinding
// (declared nowhere; PagesViewModel and its PageState stand in src/main). It belongs between the branches 0 and else.
package unnamed

// imports
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel

// branch of invoke's when (this.kind), after 0
            1 -> {
                val state = target as MutableState<*>
                val binding = p1 as PagesFooterBinding
                // Throws ClassCastException unless the state currently holds a
                // PagesViewModel.PageState.
                binding.setPages((state.value as PagesViewModel.PageState).pages)
                return Unit
            }
