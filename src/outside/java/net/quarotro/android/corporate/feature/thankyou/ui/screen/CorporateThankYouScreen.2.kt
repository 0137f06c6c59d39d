// Piece of CorporateThankYouScreen.kt: lines cut from the first commit's screen, verbatim.
// WAITS FOR: currentWindowAdaptiveInfo (androidx.compose.material3.adaptive:adaptive, not in the pom), the illustration
// set's thankYou picture (LocalIllustrations is declared nowhere), Dimens.illustrationHeight and Dimens.titleWidth (declared
// nowhere). (The call button's phone icon, BorderedButton's icon = LocalIcons.current.phone, stands in the .kt.)

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.window.core.layout.WindowWidthSizeClass
import unnamed.LocalIllustrations

// --- ThankYouHeader, first line
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass

// --- ThankYouHeader, the Column's first items (in place of `val titleModifier = Modifier.fillMaxWidth()`)
        Image(
            painter = painterResource(LocalIllustrations.current.thankYou),
            contentDescription = null,
            modifier = Modifier.height(Dimens.illustrationHeight),
            contentScale = ContentScale.Fit,
        )
        // On medium-width windows the title keeps a fixed width instead of spanning the screen.
        val titleModifier = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.MEDIUM) {
            Modifier.width(Dimens.titleWidth)
        } else {
            Modifier.fillMaxWidth()
        }
