/*
 * Builds the tariff selection UI. TariffScreen places a scaffold whose top bar and body are
 * remembered composable lambdas, built from state, callbacks and a remembered top bar behaviour.
 * TariffList emits a padded column with a section title and a RallyList holding two tariffItem
 * rows, one for the flexible rate and one for the fixed rate. Both functions open a restart group,
 * fold their inputs into a dirty mask, and skip when every input reports unchanged. Both then
 * register a restart lambda that holds their arguments and the original changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

fun TariffScreen(
    state: ScreenModel,
    callbacks: MapOverlayHandlers,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    // The !! throws if no composer is passed.
    val restartComposer = composer!!.startRestartGroup(-1484852309)
    // state adds 4 or 2 and callbacks adds 32 or 16, and 0x180 is always added. Unchanged inputs
    // with changed 0 give 402, which masked with 0x93 is 146, so the call skips. A changed state
    // gives 144 instead, so the call runs.
    val dirty = (if (restartComposer.changed(state)) 4 else 2) or changed or
        (if (restartComposer.changed(callbacks)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val onBackPressedInjector = rememberOnBackPressInjector(restartComposer)
        val topBarScrollBehavior = TopBarBehaviors.defaultTopBarShape(restartComposer)
        // Attaching the behaviour's nested scroll connection lets scrolling inside the scaffold
        // reach the top bar behaviour.
        val nestedScrollConnection = topBarScrollBehavior.nestedScrollConnection
        val modifierCompanion = Modifier
        val scrollModifier = androidx.compose.ui.input.nestedscroll.b.a(modifierCompanion, nestedScrollConnection, null)
        // Fixed keys keep each lambda's identity across recompositions.
        val topBar = unnamed.ComposableLambdas2.rememberComposableLambda(-703192481, TopBarContent(1, topBarScrollBehavior, state, onBackPressedInjector), restartComposer)
        val content = unnamed.ComposableLambdas2.rememberComposableLambda(1520377941, TariffScreenBody(callbacks, state), restartComposer)
        // On this path the restart lambda gets the Modifier companion instead of the modifier
        // argument.
        usedModifier = modifierCompanion
        ScaffoldLayout.scaffold(scrollModifier, topBar, null, null, 0, 0L, 0L, null, content, restartComposer, 100663344, 252)
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = restartComposer.endRestartGroup()
    // A returned scope gets a lambda that reruns TariffScreen with the same arguments.
    if (scope != null) {
        scope?.updateScope(TariffScreenRestart(state, callbacks, usedModifier, changed))
    }
}

fun TariffList(
    flexibleRateText: String,
    fixedRateText: String,
    onFlexibleRateClick: () -> Unit,
    onFixedRateClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(1136816445)
    // The five inputs use the bit pairs 2/4, 16/32, 128/256, 1024/2048 and 8192/16384, and the two
    // lambdas are compared by instance.
    val dirty = (if (restartComposer.changed(flexibleRateText)) 4 else 2) or changed or
        (if (restartComposer.changed(fixedRateText)) 32 else 16) or
        (if (restartComposer.changedInstance(onFlexibleRateClick)) 256 else 128) or
        (if (restartComposer.changedInstance(onFixedRateClick)) 2048 else 1024) or
        (if (restartComposer.changed(modifier)) 16384 else 8192)
    // With every input unchanged and changed 0, the bits sum to 9362, which matches the masked
    // value, so the call skips. A new onFixedRateClick instance swaps 1024 for 2048, so the call
    // runs.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val spacing = 16f
        val paddedModifier = unnamed.ComposeCalls.padding(modifier, spacing)
        // Children stack top to bottom, aligned to the start, with 16 dp between them.
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing)), androidx.compose.ui.Alignment.Start, restartComposer, 6)
        val hashCode = restartComposer.compositeKeyHashCode.hashCode()
        val localValues = restartComposer.currentCompositionLocalMap
        val materializedModifier = restartComposer.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        // The node is created on first insertion and reused on later passes.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localValues, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        SectionTitle.title(ParkByOrderStrings.strings_park_by_order_multi_tariff_title, 0, 2, restartComposer, null)
        val flexibleTitle = unnamed.ComposeCalls.stringResource(ParkByOrderStrings.strings_park_by_order_multi_tariff_title_flexible_rate, restartComposer, 0)
        // The flexible row takes its icon from IconSet, while the fixed row takes its icon from
        // IllustrationSet.
        val flexibleItem = tariffItem(
            (restartComposer.consume(IconSetLocal.local) as IconSet).flexibleRateIcon,
            restartComposer,
            flexibleTitle,
            flexibleRateText,
            onFlexibleRateClick
        )
        val fixedTitle = unnamed.ComposeCalls.stringResource(ParkByOrderStrings.strings_park_by_order_multi_tariff_title_fixed_rate, restartComposer, 0)
        // Rows appear with the flexible rate first, then the fixed rate.
        RallyList(
            ImmutableLists.of(
                arrayOf<RallyListItem>(
                    flexibleItem,
                    tariffItem(
                        (restartComposer.consume(IllustrationSetLocal.local) as IllustrationSet).fixedRateIcon,
                        restartComposer,
                        fixedTitle,
                        fixedRateText,
                        onFixedRateClick
                    )
                )
            ),
            null,
            false,
            null,
            restartComposer,
            0,
            14
        )
        // Closes the column node, so the title and the list are its children.
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(TariffListRestart(flexibleRateText, fixedRateText, onFlexibleRateClick, onFixedRateClick, modifier, changed))
    }
}

/**
 * Must run inside composition, because it reads the IllustrationSet local for the tint and
 * remembers a TariffItemContent lambda holding the title and description.
 */
fun tariffItem(
    icon: Int,
    composer: Composer,
    title: String,
    description: String,
    onClick: () -> Unit,
): RallyListItem.Custom {
    return RallyListItem.Custom(
        icon,
        (composer.consume(IllustrationSetLocal.local) as IllustrationSet).iconTint,
        null,
        false,
        onClick,
        null,
        unnamed.ComposableLambdas2.rememberComposableLambda(309170114, TariffItemContent(title, description), composer),
        3578
    )
}
