// Piece of net/quarotro/android/accountpage/container/AccountPageCallbacks.kt (src/main/java); not compiled.
// src/main's callbacks serve the personal page; the link actions wait
// for LegalLinkActions and SupportLinkActions (declared nowhere). The class body:
import unnamed.LegalLinkActions
import unnamed.SupportLinkActions
) {
    /**
     * Both action sets are built once at construction from the same onLinkClick and viewModel.
     * Neither of those is kept as a property, so they cannot be swapped later.
     */
    val legalLinkActions = LegalLinkActions(onLinkClick, viewModel)
    val supportLinkActions = SupportLinkActions(onLinkClick, viewModel)
}
