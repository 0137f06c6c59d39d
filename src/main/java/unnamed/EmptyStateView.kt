/*
 * Draws a centred empty or error state for a list: EmptyStateIcons picks what sits above the
 * texts, and EmptyStateView.EmptyState lays out that picture or a loader, a title, an optional
 * body and a retry button. Colours, icons and typography come from the composition locals, so the
 * view follows whatever palette and icon set is provided above it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** What an empty state shows above its texts (SearchResultsContent's states). */
enum class EmptyStateIcons { loading, noResults, noInternet, searchPrompt, unknownError }

/** A centred empty-list view: a picture or a loader, a title, an optional body and a retry action. */
object EmptyStateView {
    @Composable
    fun EmptyState(
        modifier: Modifier?,
        icon: EmptyStateIcons,
        title: String,
        body: String?,
        actionText: String?,
        onRetry: (() -> Unit)?,
    ) {
        val colors = LocalColorPalette.current
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // noResults and searchPrompt share the same find picture, and loading shows a spinner
            // instead of an image. Every image passes a null content description, so screen
            // readers skip it.
            when (icon) {
                EmptyStateIcons.loading -> CircularProgressIndicator(color = colors.primary)
                EmptyStateIcons.noResults, EmptyStateIcons.searchPrompt ->
                    Image(painter = painterResource(R.drawable.emotional_find_light), contentDescription = null)
                EmptyStateIcons.noInternet ->
                    Image(painter = painterResource(LocalIcons.current.wifiIcon), contentDescription = null)
                EmptyStateIcons.unknownError ->
                    Image(painter = painterResource(LocalIcons.current.warningIcon), contentDescription = null)
            }
            Text(text = title, color = colors.onSurface, style = LocalAppTypography.current.bodyEmphasisMedium, textAlign = TextAlign.Center)
            // A null body is left out entirely, so it adds no extra 8 dp gap.
            if (body != null) {
                Text(text = body, color = colors.onSurfaceVariant, textAlign = TextAlign.Center)
            }
            // Only onRetry decides whether the button appears. With a callback but no actionText,
            // the default retry label is used; actionText without a callback shows nothing.
            if (onRetry != null) {
                TextButton(onClick = onRetry) {
                    Text(text = actionText ?: stringRes(SearchResourceIds.multi_use_card_default_retry_button))
                }
            }
        }
    }
}
