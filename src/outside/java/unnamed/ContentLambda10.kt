/*
 * Supplies two composable content bodies behind one three-argument function, and caseIndex picks
 * the body. Case 0 draws a status text field with a dropdown popup. Any other index lays out a
 * column holding a loader row, a divider, a durations list and a stop button. Each body casts its
 * scope, composer and change-flag arguments, then either emits its UI or skips to the group end.
 * Remembered callbacks are read from the composer's slots in a fixed order, and nodes are opened
 * and closed in strict pairs, so statements must not be reordered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import java.util.Locale
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.background

/**
 * first and second are held untyped and cast separately in each case, so objects of other types
 * for a given caseIndex fail with ClassCastException when the function is invoked.
 */
class ContentLambda10(val caseIndex: Int, val first: Any, val second: Any) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) = when (caseIndex) {
        0 -> {
            val statusState = first as MutableValueHolder<*>
            val expanded = second as MutableValueHolder<*>
            val it = scopeArg as ModifierProvider
            val composer = composerArg as Composer
            val value = changedArg as Int
            // When the bits of mask 6 are clear, the caller has not reported whether the scope
            // argument changed. It is compared here and 4 (changed) or 2 (same) is OR-ed in, with
            // bit 8 choosing instance comparison over equality. For example, value 0 with a
            // changed argument gives 4.
            val value2 = if ((value and 6) == 0) {
                val changed = if ((value and 8) == 0) composer.changed(it) else composer.changedInstance(it)
                value or if (changed) 4 else 2
            } else value
            // The body runs unless the masked flags equal 18 and shouldExecute allows skipping.
            // Value2 = 4 gives (4 and 19) = 0, which is not 18, so the body runs. Value2 = 18
            // gives 18, which lets a recomposition skip.
            if (composer.shouldExecute((value2 and 19) != 18, value2 and 1)
            ) {
                // The status enum name is lowercased with Locale.ROOT so the text does not vary
                // with the device language, and the result is then passed to capitalizeFirst.
                val capitalizeFirst =
                    capitalizeFirst((statusState.value as RallyListItem.Status).name.lowercase(Locale.ROOT))
                val modifier = it.modifier()
                // Composer.Empty marks an unfilled slot on first composition. The callback created
                // then is stored, and the same instance comes back on later recompositions.
                val rememberedValue =
                    composer.rememberedValue()
                val companion = Composer.Empty
                val legacyInstance =
                    if (rememberedValue == companion) ContentLambda10Function(0)
                        .also { composer.updateRememberedValue(it) } else rememberedValue
                val value3 = StatusFieldSingletons.ReminderSlot10
                // This second slot read must stay after the first, because remembered slots are
                // matched by call order. The stored action keeps the expanded holder it was built
                // with.
                val rememberedValue2 =
                    composer.rememberedValue()
                val legacyInstance2 = if (rememberedValue2 == companion) SheetAnchorsAction(
                    expanded,
                    0
                ).also { composer.updateRememberedValue(it) } else rememberedValue2
                // Passes the status text, the first remembered callback, the scope's modifier and
                // the label "Status type". The second remembered action goes in the Function0
                // slot.
                RallyOutlinedTextField(
                    capitalizeFirst,
                    legacyInstance as Function1<*, *>,
                    modifier,
                    null,
                    false,
                    false,
                    null,
                    null,
                    "Status type",
                    null,
                    value3,
                    null,
                    null,
                    false,
                    legacyInstance2 as Function0<*>,
                    true,
                    null,
                    composer,
                    100663344,
                    221190,
                    80632
                )
                // Popup visibility follows the expanded holder's Boolean, and its dismiss callback
                // comes from a third slot read inside the argument list, after the two above. The
                // menu content is StatusMenuContent, wrapped by rememberComposableLambda under a
                // fixed key and sharing statusState and expanded with the field.
                PopupDefaults.DismissablePopup(
                    expanded = expanded.value as Boolean,
                    onDismissRequest = run {
                        val rememberedValue3 =
                            composer.rememberedValue()
                        if (rememberedValue3 == Composer.Empty) MenuDismissAction(
                            expanded,
                            0
                        ).also { composer.updateRememberedValue(it) } else rememberedValue3
                    } as Function0<*>,
                    modifier = null,
                    offset = 0L,
                    alignment = null,
                    paddingContentVerticalDp = null,
                    paddingContentHorizontalDp = null,
                    elevation = 0L,
                    topCornersPercent = 0.0f,
                    bottomCornersPercent = 0.0f,
                    contentBlock = unnamed.ComposableLambdas2.rememberComposableLambda(-1040785850, StatusMenuContent(0, statusState, expanded), composer),
                    composer = composer,
                    changed = 48
                )
            } else {
                // Nothing changed and skipping is allowed, so the composer jumps past this group
                // and keeps its earlier output.
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Both values are read by the stop action below: first must be a TapAccessCardState
            // and second a CardState.
            val state = first as TapAccessCardState
            val onStopParking = second as CardState
            val it2 = scopeArg as ColumnScope
            val composer2 = composerArg as Composer
            val value5 = changedArg as Int
            // Uses the same skip rule as case 0, but with mask 17 against 16, since this body does
            // not check the scope argument. Flags 0 run the body, and flags 16 may skip.
            if (composer2.shouldExecute((value5 and 17) != 16, value5 and 1)
            ) {
                // Sets up the outer column node with Top arrangement and Start alignment. Its
                // composite key hash, local map and materialized modifier are captured before the
                // node starts.
                val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer2, 0)
                val materializeModifier = composer2.compositeKeyHashCode.hashCode()
                val materialize = composer2.currentCompositionLocalMap
                val materializeModifier2 =
                    composer2.materialize(Modifier)
                val function0 =
                    ComposeUiNode.Constructor
                // Node emission needs a non-null applier. A new layout node is then created during
                // insertion, or the existing one is reused on recomposition.
                if (composer2.applier == null) androidx.compose.runtime.invalidApplier()
                composer2.startReusableNode()
                if (composer2.inserting) composer2.createNode(function0) else composer2.useNode()
                val setMeasurePolicy =
                    ComposeUiNode.SetMeasurePolicy
                // Setters are applied in this order: measure policy, composition locals, composite
                // key hash, deferred-reuse hook, then modifier.
                unnamed.UpdaterUtils.set(composer2, columnPolicy, setMeasurePolicy)
                val setResolvedCompositionLocals =
                    ComposeUiNode.SetResolvedCompositionLocals
                unnamed.UpdaterUtils.set(composer2, materialize, setResolvedCompositionLocals)
                val setCompositeKeyHash =
                    ComposeUiNode.SetCompositeKeyHash
                unnamed.UpdaterUtils.init(composer2, materializeModifier, setCompositeKeyHash)
                val applyOnDeferredReuse =
                    ComposeUiNode.ApplyOnDeferredReuse
                unnamed.UpdaterUtils.init(composer2, applyOnDeferredReuse)
                val setModifier =
                    ComposeUiNode.SetModifier
                unnamed.UpdaterUtils.set(composer2, materializeModifier2, setModifier)
                val defaultsInvalid =
                    Modifier
                // defaultsInvalid is the empty Modifier companion and the base of every child
                // modifier here. Value6 (16) is the spacing used for the padding, the spacer width
                // and the divider inset.
                val modifier3 = defaultsInvalid.fillMaxWidth(1.0f)
                val value6 = 16
                val rProfileProgress =
                    unnamed.ComposeCalls.padding(
                        modifier3, 
                        value6.toFloat(), 
                        value6.toFloat(), 
                        value6.toFloat(), 
                        0.0f, 
                        8
                    )
                val contentOnlyParameters = androidx.compose.ui.Alignment.Top
                val arrangementSpecSpaced =
                    Arrangement.Start
                // Sets up the inner row node with Start arrangement and Top alignment, reusing the
                // constructor and setter references fetched for the column.
                val it5 = unnamed.ComposeCalls.rowMeasurePolicy(arrangementSpecSpaced, contentOnlyParameters, composer2, 48)
                val materializeModifier3 = composer2.compositeKeyHashCode.hashCode()
                val materialize22 = composer2.currentCompositionLocalMap
                val materializeModifier4 = composer2.materialize(rProfileProgress)
                if (composer2.applier == null) androidx.compose.runtime.invalidApplier()
                composer2.startReusableNode()
                if (composer2.inserting) composer2.createNode(function0) else composer2.useNode()
                unnamed.UpdaterUtils.set(composer2, it5, setMeasurePolicy)
                unnamed.UpdaterUtils.set(composer2, materialize22, setResolvedCompositionLocals)
                // composeFirst receives the key hash, the composer, the key-hash setter and the
                // deferred-reuse setter for the row node. The modifier is set afterwards, in the
                // same order as for the column.
                ComposeHelper.composeFirst(
                    materializeModifier3,
                    composer2,
                    setCompositeKeyHash,
                    composer2,
                    applyOnDeferredReuse
                )
                unnamed.UpdaterUtils.set(composer2, materializeModifier4, setModifier)
                // Row children in order: a SpinningLoader of size 72, a spacer of width 16, the
                // card info, a weighted element, and the end icon.
                SpinningLoaderKt.SpinningLoader(unnamed.ComposeCalls.size(defaultsInvalid, 72.toFloat()), composer2, 6)
                composeNode(
                    composer2,
                    unnamed.ComposeCalls.width(defaultsInvalid, value6.toFloat())
                )
                TapAccessCardViews.info(state, null, composer2, 0)
                // The weight is the constant 1.0f, so this check never throws; it keeps the rule
                // that a weight must be positive.
                if (!(1.0f > 0.0f)) {
                    throwIllegalArgument("invalid weight; must be greater than zero")
                }
                composeNode(
                    composer2,
                    ElevationModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                )
                // The icon resource comes from AccountIconResources' endIcon and its tint from
                // ThemeColors.iconColor. The localColors local is consumed again for the divider.
                val painter: Painter =
                    unnamed.ComposeCalls.painterResource(
                        (composer2.consume(CacheHolder3.cache) as AccountIconResources).endIcon,
                        composer2,
                        0
                    )
                val themeColors = BehaviorStore.localColors
                unnamed.ComposeCalls.Icon(
                    painter,
                    null,
                    null,
                    (composer2.consume(themeColors) as ThemeColors).iconColor,
                    composer2,
                    56,
                    4
                )
                // Closes the row node, so the following children belong to the outer column.
                composer2.endNode()
                // Adds a full-width divider of height 1 in ThemeColors.dividerColor, padded with
                // value6 before the height is applied.
                composeNode(
                    composer2,
                    (unnamed.ComposeCalls.height(unnamed.ComposeCalls.padding(
                                defaultsInvalid.fillMaxWidth(1.0f),  0.0f,  value6.toFloat(),  1
                            ), 1.toFloat())).background((composer2.consume(themeColors) as ThemeColors).dividerColor,
                        RectangleShape)
                )
                // Adds the durations list at full width with value6 padding, given the same state
                // as the row's info.
                ParkingBucketDurationsScreen(
                    state,
                    unnamed.ComposeCalls.padding(
                        defaultsInvalid.fillMaxWidth(1.0f), 
                        value6.toFloat(), 
                        0.0f, 
                        2
                    ),
                    composer2,
                    48
                )
                // Uses plain or, not ||, so both changed() calls run every time and each records
                // its value in the slot table. Short-circuiting would skip a slot and misalign
                // later reads.
                val z = composer2.changed(onStopParking) or composer2.changed(state)
                var rememberedValue5 =
                    composer2.rememberedValue()
                // The stop action is rebuilt when either input changed or the slot is empty, so it
                // never holds an outdated state or card.
                if (z || rememberedValue5 == Composer.Empty) {
                    rememberedValue5 = ActionTask(
                        0,
                        onStopParking,
                        state
                    )
                    composer2.updateRememberedValue(rememberedValue5)
                }
                ParkingStopButton(rememberedValue5 as Function0<*>, composer2, 0)
                // Closes the outer column node opened at the start of this case.
                composer2.endNode()
            } else {
                composer2.skipToGroupEnd()
            }
            Unit
        }
    }
}
