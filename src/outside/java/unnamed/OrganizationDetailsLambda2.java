/*
 * Draws the organization-details top bar as a composable lambda. It builds a dynamic-mode text
 * config from a localized title and a trailing icon from the account icon resources. The icon gets
 * a localized content description and the stored click handler, and both go to TopBar with the
 * stored scroll behaviour.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class OrganizationDetailsLambda2 implements Function2 {
   public final TopAppBarScrollBehavior scrollBehavior;
   public final Function0 onIconClick;

   public OrganizationDetailsLambda2(TopAppBarScrollBehavior scrollBehavior, Function0 onIconClick) {
      this.scrollBehavior = scrollBehavior;
      this.onIconClick = onIconClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // changed is the Compose change bitmask passed in by the caller; a cast failure throws if it
      // is not a Number.
      int changed = ((Number)changedObject).intValue();
      // Composition is skipped through skipToGroupEnd() when the composer reports that nothing needs to run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         TopBarMode mode = TopBarMode.Dynamic;
         // The title and the icon description are both resolved through the composer on each
         // execution.
         String title = StringResource.stringRes(OrganizationDetailsStrings.organization_details_title, composer, 0);
         TopBarConfig.Text config = new TopBarConfig.Text(title, mode);
         // The icon is read from a composition local through consume, so it follows whatever value
         // is provided for CacheHolder3.cache.
         TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(((AccountIconResources)composer.consume(CacheHolder3.cache)).organizationIcon, StringResource.stringRes(OrganizationDetailsStrings.organization_details_top_bar_icon_content_description, composer, 0), this.onIconClick);
         TopBarKt2.TopBar(this.scrollBehavior, config, false, null, trailingIcon, composer, 0, 12);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
