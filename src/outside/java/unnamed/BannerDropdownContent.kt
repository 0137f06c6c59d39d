/*
 * Draws a banner type picker: a read-only text field shows the current type, and clicking it opens
 * a popup menu. Both parts share the two state holders passed in.
 */
package unnamed

import androidx.compose.runtime.Composable
import java.util.Locale
import net.quarotro.rally.components.BannerType

class BannerDropdownContent(
    private val bannerTypeState: MutableStateHolder<BannerType>,
    private val expandedState: MutableStateHolder<Boolean>,
) : @Composable (ModifierProvider) -> Unit {
    @Composable
    override fun invoke(modifierProvider: ModifierProvider) {
        // Lowercases with Locale.ROOT so the text does not depend on the device locale, then
        // applies capitalizeFirst.
        val bannerType = bannerTypeState.value.name.lowercase(Locale.ROOT).capitalizeFirst()

        RallyOutlinedTextField(
            value = bannerType,
            onValueChange = {},
            modifier = modifierProvider.get(),
            readOnly = true,
            label = "RallyBanner type",
            trailingIcon = RegistrationStartedContent,
            onClick = { expandedState.value = true },
        )
        // The popup follows expandedState, and dismissing resets it to false. BannerMenuContent
        // receives both holders so it can change the selection.
        DismissablePopup(
            expanded = expandedState.value,
            onDismiss = { expandedState.value = false },
            content = BannerMenuContent(bannerTypeState, expandedState),
        )
    }
}
