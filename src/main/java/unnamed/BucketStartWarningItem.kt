/*
 * Adds one lazy-list item showing the bucket start confirmation warning string, in the palette's
 * onSurfaceVariant color with bodyMedium type.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text

/**
 * Static warning text item for the bucket start confirmation screen.
 */
internal object BucketStartWarningItem {
    /**
     * As an invoke operator, it is called as BucketStartWarningItem(scope) from lazy-list content.
     */
    operator fun invoke(scope: LazyListScope) {
        scope.item {
            Text(
                text = stringRes(
                    id = StringResourceIds2.bucket_start_confirmation_static_warning,
                ),
                color = LocalColorPalette.current.onSurfaceVariant,
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}
