/*
 * Remembers a keyboard type per country code, matched case-insensitively: "de" gives 3, "FR" gives
 * 1.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun countryCategory(countryIso: String) = remember(countryIso) {
    KeyboardTypeName(
        when (countryIso.uppercase()) {
            "US", "BE", "DE", "AT" -> 3
            else -> 1
        }
    )
}
