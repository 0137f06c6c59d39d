package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import net.quarotro.rally.flavors.Flavor

// What ComposeFlavorTheme reads from a flavor. The tree names no palette per flavor, so every
// flavor draws with the rally palette (the one the tests provide).
fun Flavor.lightColors(): ThemeColors = RallyColors.LightColors

fun Flavor.darkColors(): ThemeColors = RallyColors.DarkColors

/** The resources of one flavor in light or dark; ComposeFlavorTheme provides it as [LocalResourceSet]. */
class FlavorResourceSet(val flavor: Flavor, val isDark: Boolean)

/**
 * The icons of one flavor in light or dark; ComposeFlavorTheme provides it as [LocalIconSet]. The
 * tree names no icon per flavor, so every flavor shows the app's own drawable of that name.
 */
class FlavorIconSet(val flavor: Flavor, val isDark: Boolean) {
    val infoIcon: Int get() = R.drawable.info

    val billingCardIcon: Int get() = R.drawable.credit_card

    val cardRemoveError: Int get() = R.drawable.warning

    // The mark beside a charging or parking area's number (AreaNumberDisplay): the charging and parking icons.
    val chargingAreaIcon: Int get() = R.drawable.ic_charging

    val parkingAreaIcon: Int get() = R.drawable.ic_parking
}

fun Flavor.lightResourceSet(): FlavorResourceSet = FlavorResourceSet(this, false)

fun Flavor.darkResourceSet(): FlavorResourceSet = FlavorResourceSet(this, true)

fun Flavor.lightIconSet(): FlavorIconSet = FlavorIconSet(this, false)

fun Flavor.darkIconSet(): FlavorIconSet = FlavorIconSet(this, true)

val LocalResourceSet = staticCompositionLocalOf<FlavorResourceSet> {
    error("No resource set provided: wrap the content in the rally theme")
}

val LocalIconSet = staticCompositionLocalOf<FlavorIconSet> {
    error("No icon set provided: wrap the content in the rally theme")
}
