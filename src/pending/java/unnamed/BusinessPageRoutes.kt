package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route definitions for business page-related screens.
 * Currently contains:
 * - SELECT_BUSINESS_PAGE: argument key for selecting a business page
 */
interface BusinessPageRoutes {
  /**
   * Keys live in the companion so routes share one instance rather than one per implementer.
   */
  companion object {
    /**
     * Named argument key for selecting a business page.
     */
    val SELECT_BUSINESS_PAGE = navArgument("selectBusinessPage") { type = NavType.BoolType }
  }
}
