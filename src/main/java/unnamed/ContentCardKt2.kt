/*
 * Renders a message-center content card: ContentCardWithClose wraps ContentCardBody in a Scaffold,
 * and both its top bar and the system back gesture call onClose. The body stacks an image, title,
 * description and action button in a scrolling column. Each of these is shown only when its card
 * field is non-empty. The button hands the card and the current Context to openContentCardAction.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.quarotro.android.messagecenter.data.ContentCard
import net.quarotro.rally.components.TextButton

// Screen showing a single ContentCard with a top bar that closes it.
// The modifier parameter is accepted but not applied.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ContentCardWithClose(card: ContentCard, onClose: () -> Unit, modifier: Modifier = Modifier) {
  // Routes system back presses to the same onClose the top bar uses, so both exits behave alike.
  BackHandler(onBack = onClose)
  val topBarState = rememberTopBarState()
  // The Scaffold's content padding is passed to the body so the body is not drawn under the top
  // bar.
  Scaffold(
    topBar = { MessageCenterTopBarContent(topBarState, onClose).invoke(currentComposer, 0) },
  ) { padding ->
    ContentCardBody(card, Modifier.padding(padding))
  }
}

@Composable
public fun ContentCardBody(card: ContentCard, modifier: Modifier) {
  val title = card.title
  val description = card.description
  val imageUrl = card.imageUrl
  val actionUrl = card.actionUrl
  val domain = card.domain
  // Padding is applied before verticalScroll, so the 24 dp bottom gap sits outside the scrolling
  // area.
  Column(
    modifier = modifier.padding(bottom = 24.dp).verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.Start,
  ) {
    // AsyncImage gets no content description, so the image is treated as decorative by
    // accessibility services.
    if (imageUrl.isNotEmpty()) {
      AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
      )
    }
    if (title.isNotEmpty()) {
      Text(
        text = title,
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp),
        color = LocalColorPalette.current.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = LocalAppTypography.current.heading,
      )
    }
    if (description.isNotEmpty()) {
      Text(
        text = description,
        modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.body,
      )
    }
    // The Context is read here during composition, because the onClick lambda runs outside
    // composition and cannot read LocalContext.
    if (actionUrl.isNotEmpty()) {
      val context = LocalContext.current
      // Falls back to the default action text when the card has none.
      val label = domain.ifEmpty { stringResource(MessageCenterStringIds.message_item_action_text) }
      // A click passes the whole card, not just actionUrl, to openContentCardAction.
      TextButton(
        text = label,
        modifier = Modifier.padding(start = 24.dp, top = 48.dp, end = 24.dp),
        onClick = { openContentCardAction(card, context) },
      )
    }
  }
}
