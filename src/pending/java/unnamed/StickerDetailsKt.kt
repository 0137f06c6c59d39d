package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

/**
 * Note variant: a description text, a 16dp spacer, then the shared sticker instructions.
 */
fun StickerNoteDetails(composer: androidx.compose.runtime.a, changed: Int) {
    val restartComposer = composer.i(-1977285042)
    // changed of zero means no inputs changed, so the body may be skipped.
    if (restartComposer.q(changed and 1, changed != 0)) {
        val measurePolicy = androidx.compose.foundation.layout.b.a(
            androidx.compose.foundation.layout.a.c,
            Alignments.defaults.start,
            restartComposer,
            0
        )
        val keyHash = restartComposer.T.hashCode()
        val localMap = restartComposer.T()
        val modifier = androidx.compose.ui.d.a.a
        val materialized = ComposedModifierKt.c(restartComposer, modifier)
        val factory = ComposeUiNode.Companion.b
        restartComposer.D()
        if (restartComposer.S) {
            restartComposer.G(factory)
        } else {
            restartComposer.p()
        }
        NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.f)
        NodeUpdater.setKeyHash(restartComposer, keyHash, ComposeUiNode.Companion.j)
        NodeUpdater.init(restartComposer, ComposeUiNode.Companion.k)
        NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.d)
        val description = StringResources.stringResource(restartComposer, StickerStrings.area_specific_info_sticker_details_note_description)
        val typographyLocal = AppTypography.local
        val bodyStyle = (restartComposer.P(typographyLocal) as TypographyTokens).bodyText
        val colorsLocal = LocalColorPalette
        DialogComposables.text(
            description, null, (restartComposer.P(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066
        )
        SpacerComposables.Spacer(restartComposer, SizeModifiers.height(modifier, 16f))
        val instructions = StringResources.stringResource(restartComposer, StickerStrings.area_specific_info_sticker_details_sticker_instructions)
        val instructionsStyle = (restartComposer.P(typographyLocal) as TypographyTokens).bodyText
        DialogComposables.text(
            instructions, null, (restartComposer.P(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, instructionsStyle, restartComposer, 0, 0, 131066
        )
        // Closes the node opened above.
        restartComposer.Y(true)
    } else {
        restartComposer.H()
    }
    // Registers a restart lambda so this function can recompose on its own.
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = rb9(changed, 1)
    }
}

fun StickerRequirementSection(
    message: String,
    stickerRequirement: StickerRequirement,
    modifier: androidx.compose.ui.d?,
    composer: androidx.compose.runtime.a?,
    changed: Int
) {
    val restartComposer = composer!!.i(-19123215)
    // 4 or 2 flags whether message changed, 32 or 16 whether the requirement changed; 0x180 marks
    // the modifier slot as static.
    val dirty = (if (restartComposer.N(message)) 4 else 2) or changed or
        (if (restartComposer.d(stickerRequirement.ordinal)) 32 else 16) or 0x180
    val usedModifier: androidx.compose.ui.d?
    if (restartComposer.q(dirty and 1, dirty and 0x93 != 146)) {
        val urlHandler = restartComposer.P(CompositionLocalsKt.r) as UrlHandler
        val colorsLocal = LocalColorPalette
        val linkColor = (restartComposer.P(colorsLocal) as ColorPalette).link
        val bodyColor = (restartComposer.P(colorsLocal) as ColorPalette).body
        // Bits 0xe equal to 4 mean message changed, so the HTML must be parsed again.
        val messageChanged = dirty and 0xe == 4
        var remembered: Any? = restartComposer.y()
        val empty = androidx.compose.runtime.a.a_2.a
        // Parsed text is cached in a slot and rebuilt only when message changes or the slot is
        // new.
        if (messageChanged || remembered === empty) {
            remembered = HtmlText.asAnnotatedString(
                HtmlText.asSpanned(HtmlText.normalize(message)),
                linkColor,
                bodyColor,
                false
            )
            restartComposer.r(remembered)
        }
        val text = remembered as androidx.compose.ui.text.b
        val companion = androidx.compose.ui.d.a.a
        val padded = PaddingModifiers.paddingAll(companion, 16f)
        val measurePolicy = androidx.compose.foundation.layout.b.a(
            androidx.compose.foundation.layout.a.c,
            Alignments.defaults.start,
            restartComposer,
            0
        )
        val keyHash = restartComposer.T.hashCode()
        val localMap = restartComposer.T()
        val materialized = ComposedModifierKt.c(restartComposer, padded)
        val factory = ComposeUiNode.Companion.b
        restartComposer.D()
        if (restartComposer.S) {
            restartComposer.G(factory)
        } else {
            restartComposer.p()
        }
        NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.f)
        NodeUpdater.setKeyHash(restartComposer, keyHash, ComposeUiNode.Companion.j)
        NodeUpdater.init(restartComposer, ComposeUiNode.Companion.k)
        NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.d)

        // message only matters for NONE, and both of its outcomes use the same title.
        val sectionTitle: Int = when {
            stickerRequirement == StickerRequirement.STICKER -> StickerStrings.area_specific_info_sticker_details_section_title
            stickerRequirement == StickerRequirement.NOTE -> StickerStrings.area_specific_info_sticker_note_requirement
            message.isNotEmpty() -> ParkingStrings.parking_area_information
            else -> ParkingStrings.parking_area_information
        }

        SectionHeaders.SectionHeader(
            null,
            (restartComposer.P(LocalIcons.local) as IconSet).infoIcon,
            sectionTitle,
            sectionTitle,
            restartComposer,
            0
        )
        // Each requirement gets its own group key so switching between them resets the slots
        // correctly.
        when (stickerRequirement) {
            StickerRequirement.STICKER -> {
                restartComposer.O(-690992341)
                StickerDescriptionDetails(restartComposer, 0)
                restartComposer.Y(false)
            }

            StickerRequirement.NOTE -> {
                restartComposer.O(-690990552)
                StickerNoteDetails(restartComposer, 0)
                restartComposer.Y(false)
            }

            StickerRequirement.NONE -> {
                // No additional content for zone areas
                restartComposer.O(-690988865)
                restartComposer.Y(false)
            }

            else -> throw BranchErrors.noMatchingBranch(restartComposer, -690994404, false)
        }
        // A link text appears only for a non-empty message; the else branch still opens a group to
        // keep groups balanced.
        if (message.isNotEmpty()) {
            restartComposer.O(54262360)
            val fill = SizeModifiers.fill
            val bodyStyle = (restartComposer.P(AppTypography.local) as TypographyTokens).bodyText
            // The click handler is rebuilt only when text or the url handler changes.
            val dependenciesChanged = restartComposer.N(text) or restartComposer.A(urlHandler)
            var onClick: Any? = restartComposer.y()
            if (dependenciesChanged || onClick === empty) {
                onClick = t61(1, text, urlHandler)
                restartComposer.r(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = onClick as (Int) -> Unit
            LinkTexts.LinkText(text, fill, bodyStyle, false, 0, 0, null, clickHandler, restartComposer, 48, 120)
        } else {
            restartComposer.O(51673767)
        }
        // Closes the message group, then the column node.
        restartComposer.Y(false)
        restartComposer.Y(true)
        // When the body runs the default modifier is used regardless of the argument passed.
        usedModifier = companion
    } else {
        restartComposer.H()
        usedModifier = modifier
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = jkd(message, stickerRequirement, usedModifier, changed)
    }
}

/**
 * Sticker variant: same layout as the note details but with the sticker description.
 */
fun StickerDescriptionDetails(composer: androidx.compose.runtime.a, changed: Int) {
    val restartComposer = composer.i(1368316157)
    if (restartComposer.q(changed and 1, changed != 0)) {
        val measurePolicy = androidx.compose.foundation.layout.b.a(
            androidx.compose.foundation.layout.a.c,
            Alignments.defaults.start,
            restartComposer,
            0
        )
        val keyHash = restartComposer.T.hashCode()
        val localMap = restartComposer.T()
        val modifier = androidx.compose.ui.d.a.a
        val materialized = ComposedModifierKt.c(restartComposer, modifier)
        val factory = ComposeUiNode.Companion.b
        restartComposer.D()
        if (restartComposer.S) {
            restartComposer.G(factory)
        } else {
            restartComposer.p()
        }
        NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.f)
        NodeUpdater.setKeyHash(restartComposer, keyHash, ComposeUiNode.Companion.j)
        NodeUpdater.init(restartComposer, ComposeUiNode.Companion.k)
        NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.d)
        val description = StringResources.stringResource(restartComposer, StickerStrings.area_specific_info_sticker_details_sticker_description)
        val typographyLocal = AppTypography.local
        val bodyStyle = (restartComposer.P(typographyLocal) as TypographyTokens).bodyText
        val colorsLocal = LocalColorPalette
        DialogComposables.text(
            description, null, (restartComposer.P(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066
        )
        SpacerComposables.Spacer(restartComposer, SizeModifiers.height(modifier, 16f))
        val instructions = StringResources.stringResource(restartComposer, StickerStrings.area_specific_info_sticker_details_sticker_instructions)
        val instructionsStyle = (restartComposer.P(typographyLocal) as TypographyTokens).bodyText
        DialogComposables.text(
            instructions, null, (restartComposer.P(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, instructionsStyle, restartComposer, 0, 0, 131066
        )
        restartComposer.Y(true)
    } else {
        restartComposer.H()
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = oha(changed)
    }
}
