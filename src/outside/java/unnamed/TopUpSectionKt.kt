/*
 * Wallet top-up card composable that takes its composer and change bits as explicit parameters. It
 * works out which of its three inputs changed and may skip when none did. Otherwise it reads theme
 * colors, caches an amount-change callback and a state holder, and renders a full-width surface
 * card. It ends by registering a restart lambda so it can rerun alone with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

fun TopUpSection(
    topUpData: WalletTopUpInfo,
    onTopUpAmountClick: (TopUpAmount) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-29466382)
    // If the caller left bits 1-2 at 0, topUpData is compared by instance and gets 4 for changed
    // or 2 for same. The callback uses 32 or 16 and the modifier 256 or 128 in the same way.
    val dataDirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(topUpData)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) {
        dataDirty or (if (restartComposer.changedInstance(onTopUpAmountClick)) 32 else 16)
    } else {
        dataDirty
    }) or (if ((changed and 0x180) == 0) {
        if (restartComposer.changed(modifier)) 256 else 128
    } else {
        0
    })
    val appliedModifier: androidx.compose.ui.Modifier?
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colorsLocal = AppThemeLocals.colors
        val borderColor = (restartComposer.consume(colorsLocal) as AppColors).outlineGray
        val surfaceDefault = (restartComposer.consume(colorsLocal) as AppColors).surfaces.surfaceDefault

        // Border styles
        val textFieldBorderStrokeStyle = BorderStrokes.of(2, borderColor)

        val dataChanged = restartComposer.changedInstance(topUpData)
        // Each rememberedValue and updateRememberedValue pair uses the next slot in this group, so
        // the two caches must keep this order on every pass.
        var onTopUpAmountChange = restartComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (dataChanged || onTopUpAmountChange === empty) {
            onTopUpAmountChange = TopUpDataAction(topUpData, 1)
            restartComposer.updateRememberedValue(onTopUpAmountChange)
        }

        val modelKeysChanged = restartComposer.changedInstance(topUpData) or
            restartComposer.changed(borderColor) or
            restartComposer.changed(surfaceDefault)
        var topUpModel = restartComposer.rememberedValue()
        if (modelKeysChanged || topUpModel === empty) {
            topUpModel = TopUpStateHolder(topUpData, borderColor, surfaceDefault)
            restartComposer.updateRememberedValue(topUpModel)
        }

        // The card starts from the modifier passed in (or the empty Modifier when none is given)
        // and fills the width.
        appliedModifier = modifier ?: androidx.compose.ui.Modifier.Companion
        @Suppress("UNCHECKED_CAST")
        SurfaceCard.render(
            appliedModifier.fillMaxWidth(1.0f),
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(
                9433436,
                TopUpContent(
                    topUpData,
                    topUpModel as Function1<Any?, Any?>,
                    onTopUpAmountChange as Function1<Any?, Any?>,
                    textFieldBorderStrokeStyle,
                    onTopUpAmountClick,
                    borderColor,
                ),
                restartComposer,
            ),
            restartComposer,
            3072,
            6,
        )
    } else {
        restartComposer.skipToGroupEnd()
        appliedModifier = modifier
    }
    // endRestartGroup pairs with startRestartGroup on both branches, and the returned scope reruns
    // TopUpSectionRestart with the same arguments and changed bits.
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope?.updateScope(TopUpSectionRestart(topUpData, onTopUpAmountClick, appliedModifier, changed))
    }
}
