/*
 * Draws one of two pieces of service-fee UI as a composable function object, and which piece is
 * fixed by the constructor used. The ServiceFeeState constructor yields a row holding a price icon
 * and a weighted column. That column has a title, a body naming the zone and a price-info link
 * that depends on the state. The other constructor passes a header lambda and a body lambda into
 * SnackbarHost.snackbarLayout. invoke picks the branch from caseIndex and casts state back to the
 * type that constructor stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler

public class ServiceFeeContentLambda : Function2<Composer, Int, Unit> {
    /**
     * caseIndex is 1 for the ServiceFeeState constructor and 0 for the Function1 one. state is
     * typed Any because it holds either.
     */
    public val caseIndex: Int
    public val zoneName: String
    public val state: Any
    public val onClick: () -> Unit

    public constructor(zoneName: String, state: ServiceFeeUrlHandler.ServiceFeeState, onClick: () -> Unit) {
        caseIndex = 1
        this.zoneName = zoneName
        this.state = state
        this.onClick = onClick
    }

    /**
     * onClick goes to ServiceFeeHeaderLambda, and zoneName goes with the Function1 to
     * ServiceFeeBodyLambda.
     */
    public constructor(onClick: () -> Unit, zoneName: String, state: Function1<*, *>) {
        caseIndex = 0
        this.onClick = onClick
        this.zoneName = zoneName
        this.state = state
    }

    override fun invoke(composer: Composer, i: Int) {
        when (caseIndex) {
            0 -> {
                val onClickState = state as Function1<*, *>
                // When i's low two bits equal 2, the caller reports its parameters unchanged, and
                // shouldExecute may let the body be skipped. In that case skipToGroupEnd keeps
                // what was composed before.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    SnackbarHost.snackbarLayout(
                        null, unnamed.ComposableLambdas2.rememberComposableLambda(-66042220, ServiceFeeHeaderLambda(onClick), composer), null, null,
                        0, 0L, 0L, null,
                        unnamed.ComposableLambdas2.rememberComposableLambda(-945024290, ServiceFeeBodyLambda(zoneName, onClickState), composer),
                        composer, 100663344, 253
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This cast relies on caseIndex 1 being set only by the ServiceFeeState
                // constructor.
                val onClickState = state as ServiceFeeUrlHandler.ServiceFeeState
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    // The row is emitted by hand in this order: the measure policy is computed, a
                    // layout node is created on first composition or reused afterwards, and then
                    // its policy, locals, key hash and modifier are set, all before any child.
                    val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val hashCode = composer.currentCompositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val rowModifier = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier fails when the composer has no applier, before any node is
                    // started.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    unnamed.UpdaterUtils.set(composer, rowPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    unnamed.UpdaterUtils.set(composer, currentCompositionLocalMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    unnamed.UpdaterUtils.set(composer, hashCode, setCompositeKeyHash)
                    val applyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    unnamed.UpdaterUtils.reconcile(composer, applyOnDeactivatedNodeAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    unnamed.UpdaterUtils.set(composer, rowModifier, setModifier)
                    // The first child of the row is the theme's price icon, tinted with the
                    // theme's iconColor.
                    val painter = unnamed.ComposeCalls.painterResource(composer.consume(IconTheme.localIcons).priceIcon, composer, 0)
                    val colors = ColorTheme.localColors
                    unnamed.ComposeCalls.Icon(painter, null, null, composer.consume(colors).iconColor, composer, 56, 4)
                    val paddedModifier = paddingSymmetric(modifier, 8f, 0.0f, 2)
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // WeightElement with 1.0f and fill true gives the padded column the row's
                    // leftover width. The weight check above cannot fail with the constant 1.0f.
                    val weightedModifier = paddedModifier.then(WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode1 = composer.currentCompositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(weightedModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
                    unnamed.UpdaterUtils.set(composer, currentCompositionLocalMap1, setResolvedCompositionLocals)
                    // The column sets its key hash and deactivated-node step through
                    // updateKeyHashAndRun, rather than the separate set and reconcile calls the
                    // row uses.
                    updateKeyHashAndRun(hashCode1, composer, setCompositeKeyHash, composer, applyOnDeactivatedNodeAssertion)
                    unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)
                    val stringResource = unnamed.ComposeCalls.stringResource(ParkingStrings.ongoing_parking_cost_title, composer, 0)
                    val typography = TypographyTheme.localTypography
                    val titleStyle = composer.consume(typography).titleStyle
                    unnamed.ComposeCalls.Text(
                        stringResource, null, composer.consume(colors).titleColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 131066
                    )
                    // The body text fills the tokenized price-info string with zoneName as its
                    // only format argument.
                    val manualAnprPriceInfoTokenized = ParkingStrings.manual_anpr_price_info_tokenized
                    val formatArgs = arrayOf<Any?>(zoneName)
                    val stringResource2 = formattedStringResource(manualAnprPriceInfoTokenized, formatArgs, composer)
                    val bodyStyle = composer.consume(typography).bodyStyle
                    unnamed.ComposeCalls.Text(
                        stringResource2, null, composer.consume(colors).bodyColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
                    )
                    // Each state has its own replace-group key, so switching between Idle, Loading
                    // and Unsupported replaces the slot content. Unsupported emits an empty group,
                    // and any other state throws from BranchErrors.noMatch.
                    if (onClickState == ServiceFeeUrlHandler.ServiceFeeState.IdleState) {
                        composer.startReplaceGroup(829590294)
                        PriceInfoLink.show(0, composer, zoneName, onClick)
                        composer.endReplaceGroup()
                    } else if (onClickState == ServiceFeeUrlHandler.ServiceFeeState.LoadingState) {
                        composer.startReplaceGroup(829592983)
                        PriceInfoLink.showLoading(composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (onClickState != ServiceFeeUrlHandler.ServiceFeeState.UnsupportedState) {
                            throw BranchErrors.noMatch(composer, 829588438)
                        }
                        composer.startReplaceGroup(829594829)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the column and the second closes the row, the
                    // reverse of their start order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
