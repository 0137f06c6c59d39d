/*
 * Compose card that stacks an icon, a title, an optional subtitle and a full-width primary button,
 * all centred horizontally.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

@Composable
public fun RallyTitledButton(title: String, buttonText: String, icon: Painter, onButtonClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null, state: RallyButtonState? = null) {
  // Padding comes before fillMaxWidth, so the card fills the width left inside 16 dp horizontal
  // insets.
  val cardModifier = (modifier.padding(horizontal = 16.0f.dp)).fillMaxWidth(1.0f)
  val containerColors = CardDefaults.cardColors(containerColor = ContentColorLocal.colors.current.surface)
  // Container colour is the surface colour from ContentColorLocal, with zero elevation and an
  // 8-rounded shape.
  Card(cardModifier, ShapeFactory.rounded(8), containerColors, CardDefaults.cardElevation(0.dp)) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      Image(painter = icon, contentDescription = null)
      Text(title)
      // Subtitle Text is emitted only when a subtitle is given; with null, the button follows the
      // title directly.
      subtitle?.let { Text(it) }
      // A null state falls back to ENABLED; the button gets 10 dp of vertical padding and none
      // horizontally.
      PrimaryButton(buttonText, Modifier.fillMaxWidth().padding(horizontal = 0.0f.dp, vertical = 10.0f.dp), onButtonClick, state ?: RallyButtonState.ENABLED)
    }
  }
}
