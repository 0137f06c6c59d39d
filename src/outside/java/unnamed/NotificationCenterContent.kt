/*
 * Lowered composable lambda that lays out the notification center body inside the scaffold padding
 * it receives. It builds a vertically scrolling, padded column whose content follows
 * state.loadState: a weighted loading indicator while loading, the notification item list on
 * success, an error screen with a retry action on failure, and an exception for any other state.
 * After the column node closes, a debug overlay receives the quests and the action, navigation,
 * refresh and dismiss callbacks. The whole body is skipped when the padding is unchanged and the
 * caller allows skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.settings.notificationcenter.notifications.NotificationsComposables
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.IndicatorColors
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.LoadingIndicators

class NotificationCenterContent(
    val state: NotificationsViewState,
    val onAction: Function2<*, *, *>,
    val onNavigate: Function1<*, *>,
    val onRefresh: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val onRetry: Function0<Unit>,
    val sectionConfig: SectionConfig,
    val onItemSelected: Function1<*, *>?,
    val onPageChange: Function1<*, *>?,
    val listState: JobStatus?,
    val onRetryLoad: Function0<Unit>?,
) : Function3<PaddingValues2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // If the caller has not already reported the padding's state in mask 6, the composer
        // compares it, so 4 marks changed padding and 2 unchanged.
        if (flags and 6 == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }

        // Mask 19 keeps bits 16, 2 and 1, and only the value 18 (padding unchanged and bit 16 set)
        // lets the composer skip; for example flags 18 may skip, while 20 (padding changed) always
        // runs.
        if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
            val modifier = ScrollExtension.verticalScroll(
                SizeModifiers.fill.padding(paddingValues),
                ScrollExtension.rememberScrollState(composer)
            )
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Stops before any layout node is created if the composer has no applier.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            // Node setup keeps Compose's order: start a reusable node, create it on insertion or
            // reuse it on recomposition, set measure policy, locals, key hash and modifier, then
            // close with endNode after the children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)

            val result = state.loadState.current()
            when (result) {
                is RequestState.Pending.Loading -> {
                    // Each load state opens its own replace group keys, so a switch between states
                    // replaces the previous branch's content instead of reusing its slots.
                    composer.startReplaceGroup(-398025705)
                    composer.startReplaceGroup(817995138)
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    // The indicator is given a weight of 1 in the column and passed through
                    // SizeModifiers.fillFraction with fraction 1.
                    LoadingIndicators.LoadingIndicator(
                        SizeModifiers.fillFraction(
                            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            1.0f
                        ),
                        IndicatorSize.LARGE,
                        IndicatorColors.defaults.primary,
                        composer,
                        48,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                is RequestState.Success -> {
                    composer.startReplaceGroup(-398024447)
                    composer.startReplaceGroup(-1665136318)
                    val banner = state.banner
                    // the banner is only shown when it can be acted on
                    val visibleBanner = if (banner != null && onRetryLoad != null) banner else null
                    // The list receives the optional banner, the paged categories, and the
                    // selection, page-change and list-state inputs, any of which may be null.
                    NotificationCenterItemListKt.NotificationCenterItemList(
                        visibleBanner,
                        sectionConfig,
                        state.categoriesPagedLists,
                        onItemSelected,
                        onPageChange,
                        listState,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                is RequestState.Failure -> {
                    composer.startReplaceGroup(-398022945)
                    val error = result.error()
                    composer.startReplaceGroup(-1996243540)
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val message = unnamed.ComposeCalls.stringResource(NotificationStrings.notification_center_error_screen_message, composer, 0)
                    // Only a ConnectivityIssue error adds the extra connectivity string; other
                    // errors pass null. Each case has its own replace group so the string read
                    // stays in a stable group.
                    val connectivityIssueMessage: String? =
                        if (error is ApiCallError.ConnectivityIssue) {
                            composer.startReplaceGroup(-1291900610)
                            val name = unnamed.ComposeCalls.stringResource(NotificationStrings.notification_center_connectivity_error, composer, 0)
                            composer.endReplaceGroup()
                            name
                        } else {
                            composer.startReplaceGroup(-1291818119)
                            composer.endReplaceGroup()
                            null
                        }

                    // The error screen gets the generic message, the weight, the optional
                    // connectivity text, a try-again label and onRetry.
                    NotificationsComposables.NotificationsErrorUi(
                        message,
                        weight,
                        connectivityIssueMessage,
                        unnamed.ComposeCalls.stringResource(NotificationStrings.notification_center_try_again, composer, 0),
                        onRetry,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any state other than Loading, Success or Failure closes an empty group and
                    // throws, with the state included in the message.
                    composer.startReplaceGroup(-398021774)
                    composer.endReplaceGroup()
                    throw IllegalStateException(StringConcat.concat("this should not happen: ", result))
                }
            }

            composer.endNode()
            // The overlay is emitted after endNode, so it sits beside the scrolling column rather
            // than inside it.
            NotificationsComposables.NotificationDebugOverlay(
                state.quests,
                onAction,
                onNavigate,
                onRefresh,
                onDismiss,
                null,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
