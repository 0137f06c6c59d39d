/*
 * Composes one charging session card into a column: a row with the status header, elapsed-time and
 * power details and a themed icon, then a divider, the plug information and the action buttons.
 * Data comes from the session, the sessionStartTime and plugStatus states and the clock; stop,
 * refresh and navigate lambdas are remembered and handed to ActionButtons. Nodes close in reverse
 * order, row then column, and the three remembered slots must be read in the same order on every
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.time.Clock
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.ChargingCardComposables
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background

class ChargingSessionCard(
        val session: ChargingCardState,
        val callbacks: ChargingCardTracker,
        val navigator: ChargingSessionsCallbacks,
        val showDetails: Boolean,
        val clock: Clock,
        val sessionStartTime: MutableState<Long?>,
        val plugStatus: MutableState<PlugStatusInfo?>,
        val stopState: MutableState<*>,
        val refreshState: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // Runs the body unless (intValue and 0x11) equals 16 and the composer agrees to skip; when
        // skipped, skipToGroupEnd keeps the previous output and nothing below runs.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val persistentMap = composer.currentCompositionLocalMap
            val modifier2 = Modifier
            val modifier = composer.materialize(modifier2)
            val constructor = ComposeUiNode.Constructor
            // Node creation needs an applier; with none, invalidApplier is called before any node
            // work.
            if (composer.applier == null) androidx.compose.runtime.invalidApplier()
            composer.startReusableNode()
            // On first composition a new layout node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The column node receives its measure policy, composition locals, key hash and plain
            // Modifier through the updaters before its children are emitted.
            unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, persistentMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            UpdaterUtils.runOnNode(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)
            val padded = modifier2.fillMaxWidth(1.0F)
            val spacing = 16F
            val paddedCard = unnamed.ComposeCalls.padding(padded,  spacing,  spacing,  spacing,  0.0F,  8)
            // The inner row fills the width, takes padding built from spacing (16) and zero, and
            // centres its children vertically from the start.
            val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val persistentMap1 = composer.currentCompositionLocalMap
            val modifier3 = composer.materialize(paddedCard)
            if (composer.applier == null) androidx.compose.runtime.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, persistentMap1, ComposeUiNode.SetResolvedCompositionLocals)
            ComposeHelper.applyKeyHash(hashCode1, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, modifier3, ComposeUiNode.SetModifier)
            val value: Long? = sessionStartTime.value as Long?
            val clockNow = clock
            // Elapsed time is now minus the stored start: with the clock at 1,000,000 ms and a
            // start of 940,000, elapsed is 60,000 ms; a null start leaves elapsed, the components
            // and the text null.
            val elapsed: Long? = if (value != null) ClockUtils.toEpochMillis(clockNow) - value else null
            val timeComponents = if (elapsed != null) ElapsedDurations.of(elapsed) else null
            // The two branches open replace groups with different keys so the slot table stays
            // aligned whether or not text is formatted; formatting reads the Context from
            // LocalContext.
            val text: String? = if (timeComponents == null) {
                composer.startReplaceGroup(552124974)
                composer.endReplaceGroup()
                null
            } else {
                composer.startReplaceGroup(17810483)
                val formatted = ElapsedDurationFormatter.format(timeComponents,
                        composer.consume(androidx.compose.ui.platform.LocalContext) as Context, false)
                composer.endReplaceGroup()
                formatted
            }
            // hasText is false for a null or empty string and is passed to StatusHeader.
            val hasText = !(text == null || text.length == 0)
            val chargingStatus = session.chargingStatus
            val expectedEndDate = session.expectedEndDate
            // A null status falls back to ChargingStatus.UNKNOWN here and again for the details
            // and buttons, so all three see the same value.
            val status = chargingStatus ?: ChargingStatus.UNKNOWN
            val startDate = session.startDate
            ChargingCardComposables.StatusHeader(hasText, status, showDetails, startDate, expectedEndDate, clockNow, composer, 0)
            composeNode(composer, unnamed.ComposeCalls.width(modifier2, spacing))
            ChargingCardComposables.ChargingDetails(text, session.powerConsumed, chargingStatus ?: ChargingStatus.UNKNOWN,
                    showDetails, expectedEndDate, clockNow, composer, 0)
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            composeNode(composer, ElevationModifierElement(1.0F.coerceAtMost(Float.Companion.MAX_VALUE), true))
            // The icon comes from the AccountIconResources in CacheHolder3.cache and is tinted
            // with the theme's iconTint.
            val painter = unnamed.ComposeCalls.painterResource((composer.consume(CacheHolder3.cache) as AccountIconResources).cardIcon,
                    composer, 0)
            val colorsLocal = LocalColorPalette
            val colors = (composer.consume(colorsLocal) as ThemeColors).iconTint
            unnamed.ComposeCalls.Icon(painter, null, null, colors, composer, 56, 4)
            // Closes the row; the divider and plug info that follow are children of the column.
            composer.endNode()
            // The divider is a full-width modifier with padding, height 1 and a rectangle painted
            // in the theme's dividerColor.
            composeNode(composer, (unnamed.ComposeCalls.height(unnamed.ComposeCalls.padding(modifier2.fillMaxWidth(1.0F),  0.0F, 
                            spacing,  1), 1F)).background((composer.consume(colorsLocal) as ThemeColors).dividerColor,
                    androidx.compose.ui.graphics.RectangleShape))
            val parkingAreaName = session.parkingAreaName
            val plugState = plugStatus.value
            // No plug status yields an empty plug name and PlugType.UNKNOWN; the state is read
            // twice.
            val plugName: String = plugState?.name ?: ""
            val plugState2 = plugStatus.value
            val plugType: PlugType = plugState2?.getPlugType() ?: PlugType.UNKNOWN
            ChargingCardComposables.PlugInfo(parkingAreaName, plugName, plugType,
                    unnamed.ComposeCalls.padding(modifier2.fillMaxWidth(1.0F),  spacing, 
                            0.0F,  2), composer, 3072)

            // Each action is rebuilt only when callbacks is a different instance, session changed,
            // or the slot still holds Composer.Empty on first composition; otherwise the
            // remembered lambda keeps its identity.
            val stopChanged = composer.changedInstance(callbacks) or composer.changed(session)
            var stopAction = composer.rememberedValue()
            if (stopChanged || stopAction == Composer.Empty) {
                stopAction = StopSessionAction(callbacks, session, stopState)
                composer.updateRememberedValue(stopAction)
            }
            val onStop = stopAction as () -> Unit

            val refreshChanged = composer.changedInstance(callbacks) or composer.changed(session)
            var refreshAction = composer.rememberedValue()
            if (refreshChanged || refreshAction == Composer.Empty) {
                refreshAction = RefreshSessionAction(callbacks, session, refreshState)
                composer.updateRememberedValue(refreshAction)
            }
            val onRefresh = refreshAction as () -> Unit

            val sessionChanged = composer.changedInstance(callbacks) or composer.changed(session)
            val navigatorNow = navigator
            // Navigation also depends on the navigator, so a new navigator instance rebuilds its
            // lambda too.
            val navigateChanged = composer.changedInstance(navigatorNow) or sessionChanged
            var navigateAction = composer.rememberedValue()
            if (navigateChanged || navigateAction == Composer.Empty) {
                navigateAction = SessionNavigationAction(callbacks, session, navigatorNow)
                composer.updateRememberedValue(navigateAction)
            }
            val onNavigate = navigateAction as () -> Unit

            ChargingCardComposables.ActionButtons(onStop, onRefresh, onNavigate, chargingStatus ?: ChargingStatus.UNKNOWN,
                    composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
