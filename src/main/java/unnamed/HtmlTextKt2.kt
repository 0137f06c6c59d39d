/*
 * Renders an HTML string as full-width linked text inside a Compose restart group. Bold tags are
 * stripped, links are converted and colours are taken from the palette. LinkedText then draws the
 * text with a remembered handler that opens links through the URI handler. The body is skipped
 * when nothing changed, and a restart lambda is registered so the group can recompose alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth


fun renderHtmlText(response: String, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) {
    val composerImpl = composer!!.startRestartGroup(862602050)
    // The modifier bits are always treated as using the default modifier.
    val dirty = (if (composerImpl.changed(response)) 4 else 2) or changed or 0x30
    var currentModifier = modifier
    // Skips only when the masked bits equal 18: an unchanged response gives 2 or 0x30 = 0x32,
    // masked to 0x12 = 18, while a changed one gives 0x34, masked to 0x10, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val spanned = response.replace("<b>", "").replace("</b>", "").linkifyToHtml().toSpanned()
        val palette = LocalColorPalette
        val annotated = spanned.toAnnotatedString(composerImpl.consume(palette).primaryColor,
                composerImpl.consume(palette).secondaryColor, true)
        val uriOpener = composerImpl.consume(androidx.compose.ui.platform.LocalUriHandler)
        val companion = androidx.compose.ui.Modifier.Companion
        val fillModifier = companion.fillMaxWidth(1.0f)
        val style = composerImpl.consume(LocalAppTypography).bodyMedium
        val inputsChanged = composerImpl.changed(annotated) or composerImpl.changedInstance(uriOpener)
        // The handler is rebuilt only when the annotated text or the URI handler changes, or when
        // the slot is still empty, so later recompositions reuse the same instance.
        var onClick = composerImpl.rememberedValue()
        if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = HtmlLinkClickHandler(annotated, uriOpener)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        LinkedText.render(annotated, fillModifier, style, false, 0, 0, null, onClick as (Any?) -> Unit, composerImpl, 0, 120)
        // Once the body has run, the restart lambda gets the default Modifier instead of the
        // caller's.
        currentModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope?.updateScope(HtmlTextRestartLambda(response, currentModifier, changed))
    }
}
