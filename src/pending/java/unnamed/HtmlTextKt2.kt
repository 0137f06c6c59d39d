package unnamed

import androidx.compose.ui.platform.CompositionLocalsKt

/**
 * Renders HTML as clickable linked text; bold tags are stripped before parsing, so bold never
 * shows.
 */
fun renderHtmlText(response: String, modifier: androidx.compose.ui.d?, composer: androidx.compose.runtime.a?, changed: Int) {
    val composerImpl = composer!!.i(862602050)
    // The modifier bits are always treated as using the default modifier.
    val dirty = (if (composerImpl.N(response)) 4 else 2) or changed or 0x30
    var currentModifier = modifier
    if (composerImpl.q(dirty and 1, (dirty and 0x13) != 18)) {
        val spanned = HtmlText.normalize(HtmlText.fromHtml(response.replace("<b>", "").replace("</b>", "")))
        val palette = LocalColorPalette
        val annotated = HtmlText.toAnnotatedString(spanned, (composerImpl.P(palette) as ThemeColors).primaryColor,
                (composerImpl.P(palette) as ThemeColors).secondaryColor, true)
        val uriOpener = composerImpl.P(CompositionLocalsKt.r) as UriOpener
        val companion = androidx.compose.ui.d.a.a
        val fillModifier = SizeModifiers.fillWidth(companion, 1.0f)
        val style = (composerImpl.P(ProviderHolder2.provider) as AppTypography).bodyMedium
        val inputsChanged = composerImpl.N(annotated) or composerImpl.A(uriOpener)
        var onClick = composerImpl.y()
        // The click handler is rebuilt only when the text or opener changes, otherwise the
        // remembered one is reused.
        if (inputsChanged || onClick === androidx.compose.runtime.a.a_2.a) {
            onClick = HtmlLinkClickHandler(annotated, uriOpener)
            composerImpl.r(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        LinkedText.render(annotated, fillModifier, style, false, 0, 0, null, onClick as (Any?) -> Unit, composerImpl, 0, 120)
        // The default modifier is what gets passed on restart, not the caller's.
        currentModifier = companion
    } else {
        composerImpl.H()
    }
    val recomposeScope = composerImpl.a0()
    if (recomposeScope != null) {
        // Registers a restart so the same arguments are rendered again on recomposition.
        recomposeScope.d = HtmlTextRestartLambda(response, currentModifier, changed)
    }
}
