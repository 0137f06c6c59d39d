/*
 * Draws the body of an ongoing-charging card as a row: an animated circular progress indicator, a
 * column with a title and an end-time line, a weighted spacer and a close icon. The row and the
 * nested column are each built the same way. The code opens or reuses a layout node, writes the
 * measure policy, the composition locals, the key hash and the modifier into it, then emits the
 * children and closes the node with endNode. The column must be closed before the spacer and icon
 * are added to the row. Remembered values cache the progress reader and the formatted end time
 * between recompositions. If the change flags allow skipping, the whole body is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Clock
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState.LegacyChargingCardState
import androidx.compose.foundation.layout.ColumnScope
import unnamed.R.string as Strings
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Column content taking scope, composer and change flags; item supplies progress and end time, and
 * clock supplies the current time for the end-time label.
 */
class OngoingParkingCardContent(
    @JvmField val item: LegacyChargingCardState,
    @JvmField val clock: Clock
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed = 16 gives 16 == 16, so the body may be skipped, while changed = 0 or
        // 17 makes it true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            // Row: progress indicator, title/end time column, close icon
            val rowModifier = unnamed.ComposeCalls.padding(modifier, 12f)
            val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            // Key hash, locals and materialized modifier are read before the node starts, so the
            // updaters below can write them into it.
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            // Without an applier no node can be emitted, so this path always throws.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is made from the constructor; on recomposition the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each value is handed to UpdaterUtils with its ComposeUiNode setter; the modifier is
            // written last, after the reconcile step with ComposeUiNode.k.
            unnamed.UpdaterUtils.set(composer, rowPolicy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, rowLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.set(composer, rowKeyHash, setCompositeKeyHash)
            val applyUpdate = ComposeUiNode.k
            unnamed.UpdaterUtils.reconcile(composer, applyUpdate)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, rowMaterialized, setModifier)

            val item = this.item
            // Returns a state whose value follows item.progress with the tween spec each time the
            // progress changes.
            val progress = unnamed.ComposeCalls.animateFloatAsState(
                item.progress,
                AnimationSpecs.tween(150, 0, null, 6),
                "progress animation",
                composer,
                3072,
                20
            )
            val colorsLocal = ColorLocals.colors
            val indicatorColor = composer.consume(colorsLocal).hero1
            val trackColor = composer.consume(colorsLocal).progressTrack
            // The provider is rebuilt only when the progress state object changes or nothing is
            // remembered yet. Because the lambda reads progress.value each time it is called, the
            // indicator sees each animated frame without a new lambda.
            val progressChanged = composer.changed(progress)
            var progressProvider = composer.rememberedValue()
            val empty = Composer.Empty
            if (progressChanged || progressProvider === empty) {
                progressProvider = { progress.value }
                composer.updateRememberedValue(progressProvider)
            }
            // rememberedValue returns Any?, so the remembered provider is cast back to a Float
            // supplier.
            @Suppress("UNCHECKED_CAST")
            ProgressIndicators.EpCircularProgressIndicator(
                progressProvider as () -> Float, null, indicatorColor, 0.0f, trackColor, 1, 0.0f, composer, 0, 74
            )
            // A 16 dp gap separates the indicator from the text column.
            unnamed.ComposeCalls.Spacer(modifier.width(16f.dp), composer, 0)

            // The nested column stacks the title and end time top to bottom, aligned to the start.
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(modifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, columnLocalMap, setResolvedCompositionLocals)
            // The column's key hash and the reconcile step are passed together to
            // NodeUpdaterHelper instead of through two separate calls.
            NodeUpdaterHelper.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, applyUpdate)
            unnamed.UpdaterUtils.set(composer, columnMaterialized, setModifier)

            // The title is drawn in the text3 style of the current typography.
            val title = unnamed.ComposeCalls.stringResource(Strings.ongoing_charging_minicard_title_in_progress, composer, 0)
            val typographyLocal = TypographyLocals.typography
            unnamed.ComposeCalls.Text(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).text3, composer, 0, 0, 131070
            )

            unnamed.ComposeCalls.Spacer(modifier.height(4f.dp), composer, 0)

            val endTimeText = Strings.ongoing_parking_end_time
            val endTime = item.endTime
            // Now is read on every run, but the label below is rebuilt only when endTime changes
            // or nothing is remembered. Until then it keeps the time from when it was built.
            val now = ClockUtils.invoke(clock)
            val context: Context = composer.consume(LocalContext)
            val endTimeChanged = composer.changed(endTime)
            var endTimeLabel = composer.rememberedValue()
            if (endTimeChanged || endTimeLabel === empty) {
                endTimeLabel = DateLabelFormatter.invoke(context, endTime, now, true)
                composer.updateRememberedValue(endTimeLabel)
            }
            // The formatted label fills the single argument of the end-time string.
            val subtitle = unnamed.ComposeCalls.stringResource(
                endTimeText, arrayOf<Any?>(endTimeLabel as String), composer, 0
            )
            val subtitleStyle = composer.consume(typographyLocal).text4
            // The subtitle uses text4 with the secondary text color.
            unnamed.ComposeCalls.Text(
                subtitle, null, composer.consume(colorsLocal).textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null, subtitleStyle, composer, 0, 0, 131066
            )
            // Closes the column node; later children go back into the row.
            composer.endNode()

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set makes this spacer take the row's leftover width, which
            // pushes the close icon to the end.
            unnamed.ComposeCalls.Spacer(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            val iconModifier = modifier.size(20f.dp)
            // A 20 dp close icon in iconPrimary color, with no content description.
            IconComponents.EpIcon(
                unnamed.ComposeCalls.painterResource(composer.consume(IconLocals.icons).close, composer, 0),
                null,
                iconModifier,
                composer.consume(colorsLocal).iconPrimary,
                composer,
                440,
                0
            )
            // Closes the row node opened at the start.
            composer.endNode()
        } else {
            // Keeps the previously emitted row and children unchanged.
            composer.skipToGroupEnd()
        }
    }
}
