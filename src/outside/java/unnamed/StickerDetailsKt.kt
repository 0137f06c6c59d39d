/*
 * Lowered composables for the sticker requirement section. StickerRequirementSection turns an HTML
 * message into a link-coloured annotated string, remembered until the message changes. It lays out
 * a padded column with a title chosen from the requirement, that requirement's detail block and,
 * for a non-empty message, clickable link text. StickerDescriptionDetails and StickerNoteDetails
 * each draw two body texts in the description colour, separated by a 16 dp spacer. Each function
 * skips when its flags allow and registers a restart block with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Takes only the composer and flags; within this file it is drawn by StickerRequirementSection for
 * the NOTE requirement.
 */
fun StickerNoteDetails(composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1977285042)
    // With no parameters, changed 0 lets the composer skip on recomposition, while any nonzero
    // value makes the body run.
    if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val modifier = androidx.compose.ui.Modifier.Companion
        val materialized = restartComposer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.init(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
        // The note description comes first; after the spacer, the second text reuses the sticker
        // instructions string that StickerDescriptionDetails also shows.
        val description = unnamed.ComposeCalls.stringResource(StickerStrings.area_specific_info_sticker_details_note_description, restartComposer, 0)
        val typographyLocal = AppTypography.local
        val bodyStyle = (restartComposer.consume(typographyLocal) as TypographyTokens).bodyText
        val colorsLocal = LocalColorPalette
        unnamed.ComposeCalls.Text(
            description, null, (restartComposer.consume(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066
        )
        // The spacer's 16 dp height is built on the plain Modifier, not on the column's modifier.
        unnamed.ComposeCalls.Spacer(modifier.height(16f.dp), restartComposer, 0)
        val instructions = unnamed.ComposeCalls.stringResource(StickerStrings.area_specific_info_sticker_details_sticker_instructions, restartComposer, 0)
        val instructionsStyle = (restartComposer.consume(typographyLocal) as TypographyTokens).bodyText
        unnamed.ComposeCalls.Text(
            instructions, null, (restartComposer.consume(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, instructionsStyle, restartComposer, 0, 0, 131066
        )
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart block is built from changed and the constant 1, so the scope can be run
        // again later.
        scope?.updateScope(rb9(changed, 1))
    }
}

/**
 * Renders one requirement section; message may be empty and modifier may be null, and both cases
 * are handled below.
 */
fun StickerRequirementSection(
    message: String,
    stickerRequirement: StickerRequirement,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    // composer is typed nullable but is dereferenced with !!, so callers must pass a non-null one.
    val restartComposer = composer!!.startRestartGroup(-19123215)
    // 4 or 2 flags whether message changed, 32 or 16 whether the requirement changed; 256 or 128
    // whether the modifier changed.
    val dirty = (if (restartComposer.changed(message)) 4 else 2) or changed or
        (if (restartComposer.changed(stickerRequirement.ordinal)) 32 else 16) or
        (if (restartComposer.changed(modifier)) 256 else 128)
    val usedModifier: androidx.compose.ui.Modifier?
    if (restartComposer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        val urlHandler = restartComposer.consume(androidx.compose.ui.platform.LocalUriHandler) as UrlHandler
        val colorsLocal = LocalColorPalette
        val linkColor = (restartComposer.consume(colorsLocal) as ColorPalette).link
        val bodyColor = (restartComposer.consume(colorsLocal) as ColorPalette).body
        // Mask 0xe equals 4 only when the message itself changed. On that, or on first composition
        // when the slot is empty, the HTML is normalised, parsed into spans and converted with the
        // link and body colours, then stored.
        val messageChanged = dirty and 0xe == 4
        var remembered: Any? = restartComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (messageChanged || remembered === empty) {
            remembered = HtmlText.asAnnotatedString(
                HtmlText.asSpanned(HtmlText.normalize(message)),
                linkColor,
                bodyColor,
                false
            )
            restartComposer.updateRememberedValue(remembered)
        }
        val text = remembered as androidx.compose.ui.text.AnnotatedString
        val companion = androidx.compose.ui.Modifier.Companion
        // A null modifier falls back to the plain Modifier before the 16 padding is added; the
        // result becomes the column node's modifier.
        val padded = unnamed.ComposeCalls.padding(modifier ?: companion, 16f)
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(padded)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.init(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)

        // STICKER and NOTE have their own titles; every other requirement, with or without a
        // message, uses the parking area information title.
        val sectionTitle: Int = when {
            stickerRequirement == StickerRequirement.STICKER -> StickerStrings.area_specific_info_sticker_details_section_title
            stickerRequirement == StickerRequirement.NOTE -> StickerStrings.area_specific_info_sticker_note_requirement
            message.isNotEmpty() -> ParkingStrings.parking_area_information
            else -> ParkingStrings.parking_area_information
        }

        SectionHeaders.SectionHeader(
            null,
            (restartComposer.consume(LocalIcons.local) as IconSet).infoIcon,
            sectionTitle,
            sectionTitle,
            restartComposer,
            0
        )
        // Each requirement opens its own replace group key, so switching requirement swaps the
        // detail block; the else branch covers any value outside the three handled constants.
        when (stickerRequirement) {
            StickerRequirement.STICKER -> {
                restartComposer.startReplaceGroup(-690992341)
                StickerDescriptionDetails(restartComposer, 0)
                restartComposer.endReplaceGroup()
            }

            StickerRequirement.NOTE -> {
                restartComposer.startReplaceGroup(-690990552)
                StickerNoteDetails(restartComposer, 0)
                restartComposer.endReplaceGroup()
            }

            StickerRequirement.NONE -> {
                // No additional content for zone areas
                restartComposer.startReplaceGroup(-690988865)
                restartComposer.endReplaceGroup()
            }

            else -> throw BranchErrors.noMatchingBranch(restartComposer, -690994404, false)
        }
        // Only a non-empty message renders link text. The empty case opens a different group key,
        // and the single endReplaceGroup after the if closes whichever group was opened.
        if (message.isNotEmpty()) {
            restartComposer.startReplaceGroup(54262360)
            val fill = SizeModifiers.fill
            val bodyStyle = (restartComposer.consume(AppTypography.local) as TypographyTokens).bodyText
            // The click handler sits in the next remembered slot and is recreated when the
            // annotated text or the URL handler instance changes. t61 receives 1, the text and the
            // handler, and its result is cast to (Int) -> Unit.
            val dependenciesChanged = restartComposer.changed(text) or restartComposer.changedInstance(urlHandler)
            var onClick: Any? = restartComposer.rememberedValue()
            if (dependenciesChanged || onClick === empty) {
                onClick = t61(1, text, urlHandler)
                restartComposer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = onClick as (Int) -> Unit
            LinkTexts.LinkText(text, fill, bodyStyle, false, 0, 0, null, clickHandler, restartComposer, 48, 120)
        } else {
            restartComposer.startReplaceGroup(51673767)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
        // When the body runs the modifier passed by the caller is kept for the restart.
        usedModifier = modifier
    } else {
        // A skipped body still records the caller's modifier, so the restart block gets the same
        // arguments.
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart block captures message, requirement and usedModifier with the original
        // changed flags, not dirty, so the change bits are worked out again on the next run.
        scope?.updateScope(jkd(message, stickerRequirement, usedModifier, changed))
    }
}

/**
 * Same two-text column as StickerNoteDetails, but it opens with the sticker description string; it
 * is drawn for the STICKER requirement.
 */
fun StickerDescriptionDetails(composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1368316157)
    // Like StickerNoteDetails, changed 0 allows skipping and any nonzero value runs the body.
    if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val modifier = androidx.compose.ui.Modifier.Companion
        val materialized = restartComposer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.init(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
        val description = unnamed.ComposeCalls.stringResource(StickerStrings.area_specific_info_sticker_details_sticker_description, restartComposer, 0)
        val typographyLocal = AppTypography.local
        val bodyStyle = (restartComposer.consume(typographyLocal) as TypographyTokens).bodyText
        val colorsLocal = LocalColorPalette
        unnamed.ComposeCalls.Text(
            description, null, (restartComposer.consume(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066
        )
        unnamed.ComposeCalls.Spacer(modifier.height(16f.dp), restartComposer, 0)
        val instructions = unnamed.ComposeCalls.stringResource(StickerStrings.area_specific_info_sticker_details_sticker_instructions, restartComposer, 0)
        val instructionsStyle = (restartComposer.consume(typographyLocal) as TypographyTokens).bodyText
        unnamed.ComposeCalls.Text(
            instructions, null, (restartComposer.consume(colorsLocal) as ColorPalette).descriptionText,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, instructionsStyle, restartComposer, 0, 0, 131066
        )
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // Only the caller's flags are passed to the restart block, because this function takes no
        // other arguments.
        scope?.updateScope(oha(changed))
    }
}
