/*
 * Composable that lays out a column: a full-width title block, an 8 dp gap, the subtitle, then up
 * to two full-width 48 dp buttons, each preceded by a 16 dp spacer. The title block gets a click
 * handler only when clickable is true, and onSizeChanged is handed, with the current density, to a
 * size-change modifier on the column. Parameters are tracked in the dirty bit set so an unchanged
 * call can skip the body. Click and size lambdas are remembered in composer slots and rebuilt only
 * when their inputs change. At the end a restart lambda is stored so the composer can call the
 * function again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.RallyButtons
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    onSizeChanged: Function1<in Dp, Unit>?,
    modifier: androidx.compose.ui.Modifier?,
    clickable: Boolean,
    primaryText: String?,
    onPrimaryClick: Function0<Unit>?,
    secondaryText: String?,
    onSecondaryClick: Function0<Unit>?,
    onClick: Function0<Unit>?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int
) {
    // composer must be non-null; the restart group opened here is closed by endRestartGroup on
    // both the executed and the skipped path.
    val restartComposer = composer!!.startRestartGroup(-1892171071)
    // Bit flags telling which parameters changed since the last composition
    var dirty: Int
    // Each parameter owns a pair of bits in changed and dirty. Title uses 6, writing 4 when the
    // composer reports a new value and 2 when not; if the caller already set either bit, that
    // answer is kept without asking the composer.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(subtitle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        // Function parameters go through changedInstance, comparing by instance rather than by
        // equals.
        dirty = dirty or if (restartComposer.changedInstance(onSizeChanged)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 2048 else 1024
    }
    var isClickable = clickable
    // Bit 0x10 of defaults marks clickable as not passed: its slot is filled with both bits,
    // 0x6000, instead of asking the composer, and the body later resolves it to false.
    val clickableDefault = defaults and 0x10
    if (clickableDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.changed(isClickable)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(primaryText)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onPrimaryClick)) 1048576 else 524288
    }
    val secondaryTextDefault = defaults and 0x80
    // A defaulted secondaryText fills both slot bits, 0xc00000, and is resolved to an empty label
    // in the body.
    if (secondaryTextDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (restartComposer.changed(secondaryText)) 8388608 else 4194304
    }
    val secondaryClickDefault = defaults and 0x100
    var secondaryClick: Function0<Unit>?
    if (secondaryClickDefault != 0) {
        dirty = dirty or 0x6000000
        secondaryClick = onSecondaryClick
    } else {
        secondaryClick = onSecondaryClick
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onSecondaryClick)) 67108864 else 33554432
        }
    }
    val onClickDefault = defaults and 0x200
    // A defaulted onClick fills both bits, 0x30000000, and leaves clickAction null in the body.
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onClick)) 536870912 else 268435456
    }
    val secondaryLabel: String?
    var clickAction: Function0<Unit>?
    if (restartComposer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        if (clickableDefault != 0) {
            isClickable = false
        }
        if (secondaryTextDefault != 0) {
            secondaryLabel = ""
        } else {
            secondaryLabel = secondaryText
        }
        // clickAction takes onClick only when onClick was passed; otherwise null reaches
        // OptionalClickLambda.
        clickAction = null
        if (secondaryClickDefault != 0) {
            secondaryClick = null
        }
        if (onClickDefault == 0) {
            clickAction = onClick
        }
        // Density is read so the size lambda, which captures it, can be rebuilt when it changes.
        val density = restartComposer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
        val companion = androidx.compose.ui.Modifier.Companion
        // Empty is the sentinel rememberedValue returns when nothing has been stored in the slot
        // yet.
        val empty = androidx.compose.runtime.Composer.Empty
        val clickModifier: androidx.compose.ui.Modifier
        // Each branch opens its own replace group with a distinct key, so slot contents from the
        // clickable and non-clickable cases are kept apart; the else branch opens an empty group
        // for the same reason.
        if (isClickable) {
            restartComposer.startReplaceGroup(1777869115)
            val remembered = restartComposer.rememberedValue()
            val interactionState = (if (remembered == empty) InteractionStates.create(restartComposer) else remembered) as InteractionState
            // 0x70000000 covers the onClick slot, and 536870912 is the value it takes when
            // changedInstance reports a new onClick. A defaulted onClick reads 0x30000000, so it
            // never forces a rebuild.
            val clickInvalid = (0x70000000 and dirty) == 536870912
            var clickLambda = restartComposer.rememberedValue()
            if (clickInvalid || clickLambda == empty) {
                clickLambda = OptionalClickLambda(0, clickAction)
                restartComposer.updateRememberedValue(clickLambda)
            }
            clickModifier = ClickableModifiers.clickable(companion, interactionState, null, false, null, clickLambda as Function0<Unit>, 28)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(1778066089)
            restartComposer.endReplaceGroup()
            clickModifier = companion
        }
        // Spacing 16 is used for the outer padding, for the spacer before each button and for the
        // trailing spacers.
        val spacing = 16f
        val paddedModifier = unnamed.ComposeCalls.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        // Example: the onSizeChanged slot, masked by 0x380, equals 256 when a new instance was
        // passed; a changed density also forces a rebuild.
        val sizeInvalid = ((dirty and 0x380) == 256) or restartComposer.changed(density)
        var sizeLambda = restartComposer.rememberedValue()
        if (sizeInvalid || sizeLambda == empty) {
            sizeLambda = SizeChangeLambda(0, density, onSizeChanged)
            restartComposer.updateRememberedValue(sizeLambda)
        }
        val columnModifier = LayoutCallbackModifiers.onSizeChanged(paddedModifier, sizeLambda as Function1<Any?, Unit>)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val start = androidx.compose.ui.Alignment.Start
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, start, restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = restartComposer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The first composition creates a layout node, while later passes reuse the existing one
        // through useNode. The calls that follow push the measure policy, composition locals, key
        // hash and materialized modifier onto that node.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(restartComposer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(restartComposer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(restartComposer, keyHash, setKeyHash)
        val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(restartComposer, applyNode)
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(restartComposer, materializedModifier, setModifier)
        // The inner node fills the width and carries clickModifier. It encloses only the title and
        // is closed by endNode below, so the subtitle and buttons lie outside the click area.
        val innerModifier = companion.fillMaxWidth(1.0f).o(clickModifier)
        val innerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, start, restartComposer, 0)
        val innerKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val innerLocalMap = restartComposer.currentCompositionLocalMap
        val innerMaterializedModifier = restartComposer.materialize(innerModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, innerPolicy, setPolicy)
        unnamed.UpdaterUtils.set(restartComposer, innerLocalMap, setLocalMap)
        NodeKeys.setKeyAndRun(innerKeyHash, restartComposer, setKeyHash, restartComposer, applyNode)
        unnamed.UpdaterUtils.set(restartComposer, innerMaterializedModifier, setModifier)
        val typographyLocal = TypographyLocals.local
        val titleStyle = (restartComposer.consume(typographyLocal) as TypographySet).titleStyle
        val colorLocal = ColorLocals.local
        // dirty and 0xe forwards title's change bits as the first argument's bits of the text
        // call.
        TextComponents.text(
            title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
            TextAppearance.copyWith(titleStyle, (restartComposer.consume(colorLocal) as ColorPalette).textColor, 0L, null, null, 0L, null, 0L, null, null, 16777214),
            restartComposer, dirty and 0xe, 0, 65534
        )
        restartComposer.endNode()
        // 8 dp gap between title and subtitle.
        unnamed.ComposeCalls.Spacer(companion.height(8f.dp), restartComposer, 0)
        // (dirty shr 3) and 0xe moves subtitle's bits from 0x30 down into the first-argument
        // position, and 0x30 fills the second argument's bits.
        TextComponents.text(
            subtitle, companion.fillMaxWidth(1.0f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
            TextAppearance.copyWith((restartComposer.consume(typographyLocal) as TypographySet).bodyStyle, (restartComposer.consume(colorLocal) as ColorPalette).textColor, 0L, null, null, 0L, null, 0L, null, null, 16777214),
            restartComposer, ((dirty shr 3) and 0xe) or 0x30, 0, 65532
        )
        // The primary button appears only when onPrimaryClick is non-null, whatever primaryText
        // holds; the two branches use distinct group keys.
        if (onPrimaryClick == null) {
            restartComposer.startReplaceGroup(-483335739)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-483335738)
            unnamed.ComposeCalls.Spacer(companion.height(spacing.dp), restartComposer, 0)
            val buttonModifier = companion.fillMaxWidth(1.0f).height(48f.dp)
            // 0x380000 covers the onPrimaryClick slot, and 1048576 is its value when a new
            // instance was passed.
            val primaryInvalid = (dirty and 0x380000) == 1048576
            var primaryLambda = restartComposer.rememberedValue()
            if (primaryInvalid || primaryLambda == empty) {
                primaryLambda = ButtonClickLambda(onPrimaryClick, 2)
                restartComposer.updateRememberedValue(primaryLambda)
            }
            // (dirty shr 15) and 0xe moves primaryText's bits from 0x30000 into the first-argument
            // position.
            RallyButtons.primaryButton(primaryText, buttonModifier, primaryLambda as Function0<Unit>, null, null, restartComposer, ((dirty shr 15) and 0xe) or 0x30, 24)
            restartComposer.endReplaceGroup()
        }
        // The secondary button depends on secondaryClick, not on secondaryText; when secondaryText
        // is defaulted, the button is shown with an empty label.
        if (secondaryClick == null) {
            restartComposer.startReplaceGroup(-482951990)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-482951989)
            unnamed.ComposeCalls.Spacer(companion.height(spacing.dp), restartComposer, 0)
            // secondaryText's bits 0xc00000 shift right 21 into the first slot, and
            // secondaryClick's bits 0x6000000 shift right 18 into the third slot, 0x380.
            RallyButtons.secondaryButton(
                secondaryLabel, companion.fillMaxWidth(1.0f).height(48f.dp), secondaryClick, null, null, restartComposer,
                ((dirty shr 21) and 0xe) or 0x30 or ((dirty shr 18) and 0x380), 24
            )
            restartComposer.endReplaceGroup()
        }
        TrailingSpacers.add(companion, spacing, restartComposer, true)
    } else {
        // On the skipped path nothing is emitted again; secondaryLabel and clickAction take the
        // raw arguments so the restart lambda still receives values.
        restartComposer.skipToGroupEnd()
        secondaryLabel = secondaryText
        clickAction = onClick
    }
    // A null scope means no restart is registered.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved values together with the original changed and
        // defaults, so a defaulted parameter resolves to the same value again on the next call.
        scope?.updateScope(TitleWithSubtitleRestartLambda(
            title, subtitle, onSizeChanged, modifier, isClickable, primaryText, onPrimaryClick,
            secondaryLabel, secondaryClick, clickAction, changed, defaults
        ))
    }
}
