package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.RallyButtonState

@Composable
public fun RallyTitledButton(title: String, buttonText: String, icon: Painter, onButtonClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null, state: RallyButtonState? = null) {
  val cardModifier = (PaddingModifiers.symmetric(Modifier, 16.0f)).fillMaxWidth(1.0f)
  val containerColors = CardsSpacingFactory.colors(ContentColorLocal.colors.current.surface)
  // Elevation 0 keeps the card flat, so only the surface color and the 8-radius rounded shape set
  // it apart from the background.
  ContentSurface(cardModifier, ShapeFactory.rounded(8), containerColors, CardsSpacingFactory.elevation(0)) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      RallyPrimaryButton(buttonText, onButtonClick, unnamed.ComposeCalls.padding(Modifier.fillMaxWidth(), 0.0f, 10.0f), state)
    }
  }
}
