/*
 * Maps style names to actions on a TextStyler. Each enum constant carries an extension lambda that
 * calls one styler method, and NONE does nothing.
 */
package net.quarotro.android.epclient.web.data.styler

import java.util.Locale

enum class Style(val applyStyle: TextStyler.() -> Unit) {
    BOLD(TextStyler::applyBold),
    ITALIC(TextStyler::applyItalic),
    UNDERLINE(TextStyler::applyUnderline),
    GRAY(TextStyler::applyGray),
    PURPLE(TextStyler::applyPurple),
    NONE({})
}

/**
 * Both sides are lowercased with Locale.ROOT, so matching ignores case and does not depend on the
 * device locale. Null, empty or unknown text, such as "Bold " with a trailing space, yields NONE.
 */
fun String?.asStyleEnum(): Style =
    when (this?.lowercase(Locale.ROOT)) {
        Style.BOLD.name.lowercase(Locale.ROOT) -> Style.BOLD
        Style.ITALIC.name.lowercase(Locale.ROOT) -> Style.ITALIC
        Style.UNDERLINE.name.lowercase(Locale.ROOT) -> Style.UNDERLINE
        Style.GRAY.name.lowercase(Locale.ROOT) -> Style.GRAY
        Style.PURPLE.name.lowercase(Locale.ROOT) -> Style.PURPLE
        else -> Style.NONE
    }
