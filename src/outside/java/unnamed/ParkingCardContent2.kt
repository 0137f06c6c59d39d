/*
 * Holds three composable lambdas in one Function3, chosen by kind and given an argument captured
 * at construction. Kind 0 draws a card row: a padded row node holding a colored icon, a column
 * with a title and a start-time line built from the captured string, a weight element and a
 * trailing icon. Kind 1 shows the captured string with StyledText, and every other kind shows
 * TariffTimesText for a TariffTimes. Each branch casts its untyped scope, composer and changed
 * arguments and runs only when the composer does not let it skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parkingarea.models.TariffTimes
import androidx.compose.foundation.layout.ColumnScope

/**
 * arg must match the type that the chosen kind casts it to, or invoke throws ClassCastException.
 */
class ParkingCardContent2(val arg: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
            val pickerTimeText = arg as String
            val cardScope = scope as ColumnScope
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // changed and 17 keeps bits 0 and 4, and the body may be skipped only when that result
            // equals 16. With changed = 16 the result is 16, so the first argument is false. With
            // changed = 17 the result is 17, so it is true.
            if (composer.shouldExecute(changed and 17 != 16, changed and 1)
            ) {
                // The plain Modifier is the base for every padding in this branch and is also the
                // inner column's own modifier.
                val maxLpn = Modifier
                val sessionBucketTimeText =
                    unnamed.ComposeCalls.padding(
                        maxLpn, 
                        12f
                    )
                // The measure policy for the outer row is built before the node starts, so the
                // update calls below can apply it.
                val maxOccupationSection = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, AlignmentFunction.CenterHorizontally, composer, 48)
                val viewModel = composer.compositeKeyHashCode.hashCode()
                val uid = composer.currentCompositionLocalMap
                val horizontalPadding =
                    composer.materialize(sessionBucketTimeText)
                val dateTextScaling = ComposeUiNode.Constructor
                // Throws through invalidApplier when no applier is attached, before any node is
                // started.
                if (composer.applier == null) {
                    androidx.compose.runtime.invalidApplier()
                }
                // Opens the outer row node. The matching endNode is the last call of the branch,
                // after the trailing icon.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(dateTextScaling)
                } else {
                    composer.useNode()
                }
                // Updates follow a fixed order: measure policy, composition locals, key hash,
                // deactivation check, then modifier.
                unnamed.UpdaterUtils.set(
                    composer,
                    maxOccupationSection,
                    ComposeUiNode.SetMeasurePolicy
                )
                unnamed.UpdaterUtils.set(
                    composer,
                    uid,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                unnamed.UpdaterUtils.init(
                    composer,
                    viewModel,
                    ComposeUiNode.SetCompositeKeyHash
                )
                unnamed.UpdaterUtils.reconcile(
                    composer,
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                unnamed.UpdaterUtils.set(
                    composer,
                    horizontalPadding,
                    ComposeUiNode.SetModifier
                )
                ColoredIcon(
                    null,
                    composer,
                    0
                )
                composeNode(
                    composer,
                    unnamed.ComposeCalls.padding(maxLpn, 16f, 0f)
                )
                // The inner column reuses the row's node constructor; only its measure policy and
                // modifier differ.
                val it = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Top, composer, 0)
                val i = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(maxLpn)
                if (composer.applier == null) {
                    androidx.compose.runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(dateTextScaling)
                } else {
                    composer.useNode()
                }
                unnamed.UpdaterUtils.set(
                    composer,
                    it,
                    ComposeUiNode.SetMeasurePolicy
                )
                unnamed.UpdaterUtils.set(
                    composer,
                    columnLocalMap,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                // composeFirst receives both the key-hash setter and the deactivation assertion.
                // It takes the place of the separate init and reconcile calls used for the row.
                ComposeHelper.composeFirst(
                    i,
                    composer,
                    ComposeUiNode.SetCompositeKeyHash,
                    composer,
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                unnamed.UpdaterUtils.set(
                    composer,
                    columnModifier,
                    ComposeUiNode.SetModifier
                )
                // The title comes from a string resource with no format arguments and is drawn in
                // titleStyle from the typography local.
                val modifier =
                    unnamed.ComposeCalls.stringResource(StringResources.ongoing_session_scheduled_bucket_session, composer, 0)
                // The cast fails with ClassCastException if the typography local provides anything
                // other than AppTypography.
                val initialMaxSize = composer.consume(ProviderHolder2.localTypography) as AppTypography
                unnamed.ComposeCalls.Text(
                    modifier,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    initialMaxSize.titleStyle,
                    composer,
                    0,
                    0,
                    131070
                )
                composeNode(
                    composer,
                    unnamed.ComposeCalls.padding(maxLpn, 0f, 4f)
                )
                // The start-time line formats its resource with the captured pickerTimeText as the
                // only argument. It is drawn in bodyStyle with the theme's secondaryTextColor.
                val zone = unnamed.ComposeCalls.stringResource(
                    StringResources.ongoing_session_bucket_session_start_time,
                    arrayOf<Any?>(pickerTimeText),
                    composer, 0
                )
                val pickerDoneText = (composer.consume(ProviderHolder2.localTypography) as AppTypography).bodyStyle
                val startTimeColor =
                    (composer.consume(ThemeColorsHolder.localColors) as ThemeColors).secondaryTextColor
                unnamed.ComposeCalls.Text(
                    zone,
                    null,
                    startTimeColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    pickerDoneText,
                    composer,
                    0,
                    0,
                    131066
                )
                // Closes the inner column, so the weight element and icon that follow become
                // children of the row.
                composer.endNode()
                // Weight element of 1, with fill set to true, placed between the column and the
                // trailing icon.
                if (1.0f > 0.0f) {
                    composeNode(
                        composer,
                        ElevationModifierElement(
                            1.0f.coerceAtMost(
                                Float.MAX_VALUE
                            ),
                            true
                        )
                    )
                } else {
                    throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val sessionBucketTimeText2 =
                    unnamed.ComposeCalls.padding(maxLpn, 20f)
                // Trailing icon painted from the AccountIconResources icon that CacheHolder3.cache
                // provides. It is tinted with the theme's iconTint and padded by 20.
                ComposeCalls.Icon(
                    ComposeCalls.painterResource(
                        (composer.consume(CacheHolder3.cache) as AccountIconResources).icon,
                        composer,
                        0
                    ),
                    null,
                    sessionBucketTimeText2,
                    (composer.consume(ThemeColorsHolder.localColors) as ThemeColors).iconTint,
                    composer,
                    440,
                    0
                )
                // Closes the outer row node opened before the first child.
                composer.endNode()
            } else {
                // When skipped, the group is jumped over and the earlier output stays in place.
                composer.skipToGroupEnd()
            }
            Unit
            }
            // With kind 1, the captured arg is the text itself, and StyledText renders it with the
            // other arguments zero, false or null.
            1 -> {
            val maxLpn = arg as String
            val maxLpnLength = scope as ModifierProvider2
            val licensePlateMaxDigits = composerArg as Composer
            val changed = changedArg as Int
            if (licensePlateMaxDigits.shouldExecute(changed and 17 != 16, changed and 1)
            ) {
                StyledText(
                    maxLpn,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    licensePlateMaxDigits,
                    0,
                    0,
                    131070
                )
            } else {
                licensePlateMaxDigits.skipToGroupEnd()
            }
            Unit
            }
            else -> {
            // Any kind other than 0 or 1 lands here, so arg must then be a TariffTimes.
            val item = arg as TariffTimes
            val options = scope as ComposeModifierAdapter
            val optionsProvider = composerArg as Composer
            val changed = changedArg as Int
            if (optionsProvider.shouldExecute(changed and 17 != 16, changed and 1)
            ) {
                TariffTimesText(item, null, optionsProvider, 0)
            } else {
                optionsProvider.skipToGroupEnd()
            }
            Unit
            }
        }
    }
}
