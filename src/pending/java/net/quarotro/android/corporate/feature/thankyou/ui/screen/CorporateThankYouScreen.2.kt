// Piece of CorporateThankYouScreen.kt (corporate6, wave 25): lines cut from the first commit's screen, verbatim.
// WAITS FOR: currentWindowAdaptiveInfo (androidx.compose.material3.adaptive:adaptive, not in the pom), the illustration
// set's thankYou picture (Illustrations declares none), Dimens.illustrationHeight and Dimens.titleWidth (declared
// nowhere), the rally BorderedButton's icon parameter (it takes none) and LocalIcons' phone icon.

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.window.core.layout.WindowWidthSizeClass
import unnamed.LocalIcons
import unnamed.LocalIllustrations

// --- CallCustomerCareButton: BorderedButton's last argument
        icon = LocalIcons.current.phone,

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
