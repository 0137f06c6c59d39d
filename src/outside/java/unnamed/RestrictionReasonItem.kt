/*
 * Renders one lazy-list item for a restriction reason, choosing the title composable by the kind
 * of reason.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.pricerepo.models.RestrictionReason

class RestrictionReasonItem(
    val restrictionReason: RestrictionReason,
    val title: String,
    val subtitle: String?
) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        when (restrictionReason) {
            // Operating hours and motorcycle restrictions share the plain title.
            RestrictionReason.OperatingHours, RestrictionReason.Motorcycle -> {
                ModifierComposable.PlainTitle(title = title)
            }

            RestrictionReason.Period -> {
                // Only a period restriction gets the warning title.
                ModifierComposable.WarningTitle(title = title)
            }

            // Only MaxDuration shows the subtitle, and a null subtitle is shown as an empty
            // string.
            RestrictionReason.MaxDuration -> {
                ModifierComposable.TitleWithSubtitle(
                    title = title,
                    subtitle = subtitle ?: ""
                )
            }
        }
    }
}
