/*
 * Draws a corporate subscription overview with Jetpack Compose by driving the Composer API
 * directly. Each function opens a restart group and packs a changed-or-same flag for every
 * parameter into an int. It runs its body only when a flag says changed or bit 0 forces a run, and
 * registers a lambda that reruns it on invalidation. CorporateSubscriptionOverviewScreen wires
 * back handling and nested scrolling and hands top-bar and content lambdas to tfg.a.
 * CorporateSubscriptionOverviewScreenInternal stacks the banner, status card, plan text,
 * expandable feature card, payment section when a business id exists, and add-employee button in
 * one column. View-model calls reach the UI only through remembered lambdas, rebuilt when what
 * they capture changes, and remembered slots are read by position, so their order must stay the
 * same on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.corporate.feature.subscription.overview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel
import net.quarotro.rally.components.RallyButton
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountStatusBanner
import unnamed.AddEmployeeClickAction
import unnamed.AddEmployeeState
import unnamed.BackPressAction
import unnamed.BannerClickAction
import unnamed.BusinessPortalClickAction
import unnamed.BusinessPortalItemContent
import unnamed.ColorPalette
import unnamed.CorporateSubscriptionOverviewScreenState
import unnamed.FeatureList
import unnamed.IconSet
import unnamed.IllustrationSet
import unnamed.InvokeAction
import unnamed.LocalColorPalette
import unnamed.LocalIconSet
import unnamed.LocalIllustrationSet
import unnamed.LocalTextStyles
import unnamed.ManageSubscriptionContent
import unnamed.PaymentMethodClickAction
import unnamed.ProductPackageInfo
import unnamed.Spacing
import unnamed.SubscriptionStatus
import unnamed.SubscriptionStrings
import unnamed.TextStyles
import unnamed.c33
import unnamed.c9h
import unnamed.d7g
import unnamed.ejg
import unnamed.fek
import unnamed.ga0
import unnamed.gu0
import unnamed.j09
import unnamed.ji9
import unnamed.lp7
import unnamed.mi0
import unnamed.qa9
import unnamed.rqf
import unnamed.s88
import unnamed.t8h
import unnamed.tfg
import unnamed.tz9
import unnamed.un3
import unnamed.vcd
import unnamed.vu4
import unnamed.w57
import unnamed.w6g
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import unnamed.y6j
import unnamed.y71
import unnamed.yb1
import unnamed.ypi
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Draws the active-status pill: a row on the positive background with a checkmark icon and the
 * status text in caption style, both in the positive content color.
 */
private fun StatusHeader(
    state: SubscriptionStatus.Active,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-218338969)
    // When the caller has already filled the state slot (bits 1–2 nonzero, as StatusContent does
    // by forwarding its own flags), those bits are used as they are; otherwise composer.changed
    // compares state with the last value, giving 4 for changed and 2 for same.
    val mask0 = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    // (mask0 and 3) == 2 means state is the same and bit 0 is clear, so the body is skipped; a
    // restart sets bit 0, and shouldExecute then runs the body anyway.
    if (composer.shouldExecute((mask0 and 3) != 2, mask0 and 1)) {
        val spacing = Spacing.small
        // SpacedAligned puts Spacing.small between the icon and the text.
        val arrangement = Arrangement.SpacedAligned(spacing, true, gu0())
        val colorsLocal = LocalColorPalette
        // Theme values come from composition locals, so a theme change reaches this function
        // through consume rather than through its parameters.
        val background = (composer.consume(colorsLocal) as ColorPalette).positiveBackground
        val shape = d7g.a(c9h.a.b.a)
        val modifier = vcd.g(y71.b(Modifier, background, shape), spacing)
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
        // The composite key hash identifies this position in the composition and is handed to the
        // node below together with its policy and modifier.
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier2 = unnamed.ComposeCalls.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // Opens a layout node: on first composition (inserting) a new node is made from
        // ComposeUiNode.Constructor, and later passes reuse the node already at this slot; it
        // stays open for the icon and text and must be closed by endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Configures the node opened above with its measure policy, composition locals, key hash
        // and materialized modifier before any child is emitted, so the icon and text are measured
        // under this row's policy.
        unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

        val modifier3 = t8h.k(Modifier, 16f)
        unnamed.ComposeCalls.Icon(unnamed.ComposeCalls.painterResource((composer.consume(LocalIconSet) as IconSet).checkmark, composer, 0), null, modifier3, (composer.consume(colorsLocal) as ColorPalette).positiveContent, composer, 440, 0)
        val text = state.text
        val textStyle = (composer.consume(LocalTextStyles) as TextStyles).caption
        unnamed.ComposeCalls.Text(text, null, (composer.consume(colorsLocal) as ColorPalette).positiveContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
        // Closes the row node; leaving it open would attach later siblings as children of this
        // row.
        composer.endNode()
    } else {
        // Nothing changed and no restart is forcing a run, so the group's recorded content is kept
        // as it is.
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    // A null scope means nothing read inside the group can invalidate it, so no restart lambda is
    // registered.
    if (endRestartGroup == null) {
        return
    }
    // On invalidation the runtime calls this lambda; changed or 1 sets the force bit, so the body
    // runs even though state compares as the same.
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        StatusHeader(
            state = state,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Shows a RallyButton with the add icon and the state's button text when state.isVisible is true,
 * and emits nothing otherwise; onClick goes straight to the button.
 */
private fun AddEmployeeButton(
    state: AddEmployeeState,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-118601742)
    // Flags: state in bits 1–3 (4 changed, 2 same) and onClick in bits 4–6 (32 changed, 16 same);
    // onClick is compared by instance, so a new lambda object counts as changed.
    val mask0 = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)

    // 0x13 keeps bit 0 and the low bit of each slot; 18 is 2 + 16, both parameters the same with
    // no force, which is the only case that skips.
    if (composer.shouldExecute((mask0 and 0x13) != 18, mask0 and 1)) {
        if (state.isVisible) {
            // Distinct group keys for the visible and hidden branches let the runtime drop the
            // button's slots when visibility flips instead of matching them against the empty
            // branch.
            composer.startReplaceGroup(1493717586)
            val text = state.buttonText
            val icon = (composer.consume(LocalIconSet) as IconSet).add
            // The flags for RallyButton shift onClick's slot left by 3 into bits 7–9 and set 0x30;
            // for example, onClick changed gives 32 shl 3 = 256, so the result is 256 or 48 = 304.
            RallyButton(text, c33.b(Modifier, "corporate_subscription_overview_screen_add_employee_button"), onClick, null, icon, composer, (mask0 shl 3 and 0x380) or 0x30, 8)
        } else {
            composer.startReplaceGroup(1478511280)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        AddEmployeeButton(
            state = state,
            onClick = onClick,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Shows the account status banner through yb1.d with its title, message and action text, using
 * onLearnMore as the action; when status is null, nothing is emitted.
 */
private fun SubscriptionSummary(
    status: AccountStatusBanner?,
    onLearnMore: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-1408719249)
    // Three slots: status in bits 1–3, onLearnMore in bits 4–6 (compared by instance), and
    // modifier in bits 7–9 (256 changed, 128 same).
    val mask0 = (if (composer.changed(status)) 4 else 2) or changed or (if (composer.changedInstance(onLearnMore)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)

    // 0x93 selects bit 0 plus the low bit of each slot; 146 = 2 + 16 + 128, meaning all three are
    // the same and there is no force.
    if (composer.shouldExecute((mask0 and 0x93) != 146, mask0 and 1)) {
        if (status != null) {
            composer.startReplaceGroup(-1029532635)
            // The forwarded flags move two slots: modifier bits 7–9 shift right by 6 into bits
            // 1–3, and onLearnMore bits 4–6 shift left by 15 into bits 19–21; for example,
            // modifier changed (256) becomes 4 and onLearnMore changed (32) becomes 0x100000.
            yb1.d((mask0 shl 15 and 0x380000) or (mask0 shr 6 and 0xe), 24, composer, modifier, status.title, status.message, status.actionText, null, onLearnMore, false)
        } else {
            composer.startReplaceGroup(-1038894573)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        SubscriptionSummary(
            status = status,
            onLearnMore = onLearnMore,
            modifier = modifier,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Builds a scroll behavior, installs a back handler that captures state and callbacks, and passes
 * a nested-scroll modifier plus remembered top-bar and content lambdas to tfg.a.
 */
fun CorporateSubscriptionOverviewScreen(
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    // composer is declared nullable but dereferenced with !!, so a null composer throws
    // NullPointerException here.
    val composer = composer!!.startRestartGroup(569014415)
    // state is compared by instance and callbacks by equals; 0x180 sets both bits 7 and 8 of the
    // modifier slot, so (mask0 and 0x93) always keeps 128 there and the modifier never prevents a
    // skip.
    val mask0 = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changed(callbacks)) 32 else 16) or 0x180
    // Value the restart lambda passes as modifier: Modifier after a full run, or the caller's
    // modifier when the body was skipped.
    val restartModifier: Modifier?
    if (composer.shouldExecute((mask0 and 0x93) != 146, mask0 and 1)) {
        val scrollBehavior = y6j.a(androidx.compose.material3.a.b(composer), composer, 14)
        // The back action is rebuilt when callbacks changed ((mask0 and 0x70) == 32) or state is a
        // new instance; changedInstance also stores state for the next comparison.
        val it = ((mask0 and 0x70) == 32) or composer.changedInstance(state)
        var value = composer.rememberedValue()

        // Composer.Empty marks a slot that was never written, so the first composition always
        // stores a fresh BackPressAction.
        if (it || value == Composer.Empty) {
            value = BackPressAction(0, state, callbacks)
            composer.updateRememberedValue(value)
        }
        // The cast relies on the slot holding the BackPressAction stored just above; any remember
        // added before it would shift which slot is read.
        unnamed.ComposeCalls.BackHandler(false, value as () -> Unit, composer, 0, 1)
        val nestedScrollConnection = scrollBehavior.e
        // The nested-scroll modifier connects scrolling inside the screen to
        // nestedScrollConnection taken from scrollBehavior; both lambdas are remembered under
        // fixed keys, so the same lambda objects survive recomposition while their captured values
        // update.
        tfg.a(androidx.compose.ui.input.nestedscroll.b.a(Modifier, nestedScrollConnection, null),
            unnamed.ComposableLambdas2.rememberComposableLambda(716310339, TopBarContent(scrollBehavior, state, callbacks), composer),
            null, null, 0, 0L, 0L, null, unnamed.ComposableLambdas2.rememberComposableLambda(1590711609, ScreenContentLambda(state, callbacks), composer),
            composer, 100663344, 252)
        restartModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart passes restartModifier rather than modifier, matching whichever value this pass
    // settled on.
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        CorporateSubscriptionOverviewScreen(
            state = state,
            callbacks = callbacks,
            modifier = restartModifier,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}


/**
 * Lays the screen body out as one column inside paddingValues with Spacing.medium horizontal
 * padding. In order it shows the banner summary, status card, plan info, feature card, the payment
 * section when businessId is present, and the add-employee button. Each view-model callback is
 * wrapped in a remembered lambda, so children receive stable instances.
 */
private fun CorporateSubscriptionOverviewScreenInternal(
    paddingValues: PaddingValues,
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-1188735686)
    // Slots: paddingValues in bits 1–3, state in bits 4–6 by instance, and callbacks in bits 7–9
    // by equals; 256 in bits 7–9 therefore means callbacks changed.
    val mask0 = (if (composer.changed(paddingValues)) 4 else 2) or changed or (if (composer.changedInstance(state)) 32 else 16) or (if (composer.changed(callbacks)) 256 else 128)
    if (composer.shouldExecute((mask0 and 0x93) != 146, mask0 and 1)) {
        val paddedModifier = vcd.f(t8h.c, paddingValues)
        val horizontalPadding = Spacing.medium
        val containerModifier = c33.b(ejg.b(vcd.i(paddedModifier, horizontalPadding, 0f, 2), ejg.a(composer)), "corporate_subscription_overview_screen_content")
        val alignment = Alignment.Start
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier = unnamed.ComposeCalls.materializeModifier(composer, containerModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)

        val statusBanner = state.banner
        // Isolates the callbacks slot once, so every remember below can test whether callbacks
        // changed without calling composer.changed again.
        val callbacksMask = mask0 and 0x380
        // The banner click captures both callbacks and state, so it is rebuilt when either
        // changes; keying on only one would leave a stale copy of the other captured.
        val it = (callbacksMask == 256) or composer.changedInstance(state)
        var value = composer.rememberedValue()

        if (it || value == Composer.Empty) {
            value = BannerClickAction(3, callbacks, state)
            composer.updateRememberedValue(value)
        }
        // Passing 0 as changed makes SubscriptionSummary compare all three of its arguments
        // itself.
        SubscriptionSummary(statusBanner, value as () -> Unit, vcd.i(Modifier, 0f, horizontalPadding, 1), composer, 0)
        val status = state.status
        val itemSpacing = Spacing.small
        StatusCard(status, vcd.i(Modifier, 0f, itemSpacing, 1), composer, 0)
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, itemSpacing), composer, 0)
        PlanInfo(state.planInfo, composer, 0)
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, horizontalPadding), composer, 0)
        val featureList = state.featureList
        // The feature-click reference is keyed only on callbacks, since it captures nothing else;
        // a fresh bound reference each pass would count as changed by instance in FeatureContainer
        // and stop it from skipping.
        var value2 = composer.rememberedValue()
        if (callbacksMask == 256 || value2 == Composer.Empty) {
            value2 = callbacks::onFeatureListClick
            composer.updateRememberedValue(value2)
        }
        FeatureContainer(featureList, value2 as KFunction0<Unit>, null, composer, 0)
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, Spacing.large), composer, 0)
        val businessId = state.businessId

        // The payment section has its own replace group per branch, so the remembered slots it
        // reads exist only while businessId is present and do not shift the slots read after it.
        if (businessId == null) {
            composer.startReplaceGroup(281850652)
        } else {
            composer.startReplaceGroup(281850653)
            val manageSubscription = state.manageSubscription
            // The payment click captures businessId, so it is rebuilt when businessId changes by
            // equals or when callbacks changed.
            val it2 = (callbacksMask == 256) or composer.changed(businessId)
            var value3 = composer.rememberedValue()
            if (it2 || value3 == Composer.Empty) {
                value3 = PaymentMethodClickAction(callbacks, businessId)
                composer.updateRememberedValue(value3)
            }
            val onPaymentMethodClick = value3 as () -> Unit
            var value4 = composer.rememberedValue()
            // Keyed only on callbacks; this is the (String) -> Unit that PaymentMethod forwards
            // into BusinessPortalClickAction.
            if (callbacksMask == 256 || value4 == Composer.Empty) {
                value4 = callbacks::onBusinessPortalUrlClick
                composer.updateRememberedValue(value4)
            }
            PaymentMethod(manageSubscription, onPaymentMethodClick, value4 as KFunction1<String, Unit>, composer, 0)
        }
        composer.endReplaceGroup()
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, horizontalPadding), composer, 0)
        val addEmployee = state.addEmployee
        // This follows the same rule as the banner click: it is rebuilt when state is a new
        // instance or callbacks changed, because AddEmployeeClickAction captures both.
        val it3 = composer.changedInstance(state) or (callbacksMask == 256)
        var value5 = composer.rememberedValue()
        if (it3 || value5 == Composer.Empty) {
            value5 = AddEmployeeClickAction(0, callbacks, state)
            composer.updateRememberedValue(value5)
        }
        AddEmployeeButton(addEmployee, value5 as () -> Unit, composer, 0)
        j09.a(Modifier, horizontalPadding, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        CorporateSubscriptionOverviewScreenInternal(
            paddingValues = paddingValues,
            state = state,
            callbacks = callbacks,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Draws a clickable card with the feature list title and a rotating chevron, and, while
 * features.isExpanded is true, a column of FeatureItem rows below. An effect built from
 * FeatureContainerExpandEffect is handed to w57.e with isExpanded, together with a remembered
 * scope and a BringIntoViewRequester that is also attached to the card modifier. Clicking the card
 * only calls onClick; the expanded flag itself comes from features.
 */
private fun FeatureContainer(
    features: FeatureList,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-154150778)
    // features and onClick are compared by instance; 0x180 sets the modifier slot, so only those
    // two slots can block a skip.
    val mask0 = changed or (if (composer.changedInstance(features)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
    val restartModifier: Modifier?
    if (composer.shouldExecute((mask0 and 0x93) != 146, mask0 and 1)) {
        // Created once at this position and kept afterwards; the effect and the card modifier must
        // share this exact requester.
        var value = composer.rememberedValue()
        if (value == Composer.Empty) {
            value = androidx.compose.foundation.relocation.a()
            composer.updateRememberedValue(value)
        }
        val bringIntoViewRequester = value as BringIntoViewRequester
        // The scope is remembered once, so the effect receives the same instance on every pass and
        // its key check below does not see a new scope.
        var value2 = composer.rememberedValue()
        if (value2 == Composer.Empty) {
            value2 = w57.i(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(value2)
        }
        val coroutineScope = value2 as CoroutineScope
        val isExpanded = features.isExpanded
        // The chevron turns by 180 degrees while the list is expanded.
        val rotation = if (isExpanded) 180.0f else 0.0f
        // animateFloatAsState moves toward the target with a 300 ms tween, so toggling
        // mid-animation turns the chevron back from its current angle instead of jumping;
        // expanding goes from 0f toward 180f.
        val rotationState = unnamed.ComposeCalls.animateFloatAsState(rotation, androidx.compose.animation.core.tween(300), null, composer, 48, 28)
        // The effect is rebuilt when features, scope or requester changes by instance; scope and
        // requester are remembered without keys, so only a new features instance rebuilds it.
        val it = composer.changedInstance(features) or composer.changedInstance(coroutineScope) or composer.changedInstance(bringIntoViewRequester)
        var value3 = composer.rememberedValue()

        if (it || value3 == Composer.Empty) {
            value3 = FeatureContainerExpandEffect(features, coroutineScope, bringIntoViewRequester, null)
            composer.updateRememberedValue(value3)
        }
        w57.e(composer, isExpanded, value3 as Function2<Any?, Any?, Any?>)
        val surfaceModifier = y71.b(rqf.a(Modifier, bringIntoViewRequester), (composer.consume(LocalColorPalette) as ColorPalette).cardBackground, d7g.a(c9h.a.b.b))
        // The click wrapper is rebuilt only when onClick's slot says changed (32 in bits 4–6).
        val it2 = (mask0 and 0x70) == 32
        var value4 = composer.rememberedValue()

        if (it2 || value4 == Composer.Empty) {
            value4 = InvokeAction(onClick, 1)
            composer.updateRememberedValue(value4)
        }
        val clickableModifier = c33.b(vcd.g(mi0.a(un3.d(surfaceModifier, false, null, null, value4 as () -> Unit, 15), null, 3), Spacing.medium), "corporate_subscription_overview_screen_feature_list_container")
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier2 = unnamed.ComposeCalls.materializeModifier(composer, clickableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

        // The header row puts the title and chevron at opposite ends via SpaceBetween and centers
        // them vertically.
        val rowModifier = t8h.d(Modifier, 1f)
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        val compositeKeyHash2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap2 = composer.currentCompositionLocalMap
        val modifier3 = unnamed.ComposeCalls.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap2, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash2, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier3, ComposeUiNode.SetModifier)

        unnamed.ComposeCalls.Text(features.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(LocalTextStyles) as TextStyles).body, composer, 0, 0, 131070)

        val chevronIcon = unnamed.ComposeCalls.painterResource((composer.consume(LocalIconSet) as IconSet).chevron, composer, 0)
        val description: String
        // The chevron's description names what a tap would do: collapse while expanded, expand
        // while collapsed; each branch has its own replace group, so its stringResource call keeps
        // its own slot range.
        if (isExpanded) {
            composer.startReplaceGroup(-470357065)
            description = unnamed.ComposeCalls.stringResource(SubscriptionStrings.subscription_overview_collapse, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-470256935)
            description = unnamed.ComposeCalls.stringResource(SubscriptionStrings.subscription_overview_expand, composer, 0)
            composer.endReplaceGroup()
        }
        // rotationState.value is read during composition, so each animation frame recomposes this
        // function and the icon is redrawn at the new angle.
        unnamed.ComposeCalls.Icon(chevronIcon, description, w6g.a(t8h.k(Modifier, 24f), rotationState.value), 0L, composer, 8, 8)
        composer.endNode()
        // The item column exists only while expanded; the else branch opens and closes an empty
        // group, so both states keep a group at this position.
        if (isExpanded) {
            composer.startReplaceGroup(-1651027474)
            val modifier5 = c33.b(Modifier, "corporate_subscription_overview_screen_feature_list")
            val itemSpacing = Spacing.small
            // Items are separated by Spacing.small, and the leading spacer adds the same height
            // again, so with Spacing.small = s the first item sits 2s below the header row.
            val innerColumnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), alignment, composer, 0)
            val compositeKeyHash3 = java.lang.Long.hashCode(composer.compositeKeyHashCode)

            val localMap3 = composer.currentCompositionLocalMap
            val modifier4 = unnamed.ComposeCalls.materializeModifier(composer, modifier5)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, innerColumnPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap3, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash3, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, modifier4, ComposeUiNode.SetModifier)

            unnamed.ComposeCalls.Spacer(t8h.f(Modifier, itemSpacing), composer, 0)
            composer.startReplaceGroup(1766060699)
            // Items are emitted by position without keys, so after a reorder the slots are matched
            // by index and each FeatureItem recomposes with its new text.
            val iterator = features.items.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                FeatureItem(
                    text = element,
                    modifier = null,
                    composer = composer,
                    changed = 0,
                )
            }
            ga0.a(composer, false, true, false)
        } else {
            composer.startReplaceGroup(-1664160686)
            composer.endReplaceGroup()
        }
        // Closes the outer card column opened before the header row.
        composer.endNode()
        restartModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        FeatureContainer(
            features = features,
            onClick = onClick,
            modifier = restartModifier,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Draws one feature line: an accent-colored checkmark, a Spacing.small gap and the text in body
 * style.
 */
private fun FeatureItem(
    text: String,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-1352287524)
    // Only text is compared (bits 1–3); 0x30 sets the modifier slot, so (mask0 and 0x13) reaches
    // 18 whenever text is the same and no restart forces a run.
    val mask0 = changed or (if (composer.changed(text)) 4 else 2) or 0x30
    val restartModifier: Modifier?

    if (composer.shouldExecute((mask0 and 0x13) != 18, mask0 and 1)) {
        val rowAlignment = Alignment.CenterVertically
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier2 = unnamed.ComposeCalls.materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

        val iconModifier = t8h.k(Modifier, 16f)
        unnamed.ComposeCalls.Icon(unnamed.ComposeCalls.painterResource((composer.consume(LocalIconSet) as IconSet).checkmark, composer, 0), null, iconModifier, (composer.consume(LocalColorPalette) as ColorPalette).accent, composer, 440, 0)
        unnamed.ComposeCalls.Spacer(t8h.o(Modifier, Spacing.small), composer, 0)
        // mask0 and 0xe forwards the text slot because text is also Text's first argument, letting
        // Text reuse this comparison instead of repeating it.
        unnamed.ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(LocalTextStyles) as TextStyles).body, composer, mask0 and 0xe, 0, 131070)
        composer.endNode()
        restartModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        FeatureItem(
            text = text,
            modifier = restartModifier,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Lays out a row under the caller's modifier with the subscription illustration, a weighted
 * spacer, and then StatusContent for the given status.
 */
private fun StatusCard(
    status: SubscriptionStatus,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-1582464962)
    // status and modifier are both compared by equals; checking 0x13 against 18 skips only when
    // both are the same and bit 0 is clear.
    val mask0 = (if (composer.changed(status)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)

    if (composer.shouldExecute((mask0 and 0x13) != 18, mask0 and 1)) {
        val rowModifier = t8h.d(modifier, 1f)
        val rowAlignment = Alignment.CenterVertically
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier2 = unnamed.ComposeCalls.materializeModifier(composer, rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

        val illustrationModifier = t8h.k(Modifier, 36f)
        qa9.a(unnamed.ComposeCalls.painterResource((composer.consume(LocalIllustrationSet) as IllustrationSet).subscription, composer, 0), null,
            illustrationModifier, null, vu4.a.b, 0f, null, composer, 25016, 104)
        if (!(1.0f > 0.0)) {
            ji9.a("invalid weight; must be greater than zero")
        }
        // The spacer is built from weight 1.0, capped at Float.MAX_VALUE, after the
        // positive-weight check just above.
        unnamed.ComposeCalls.Spacer(tz9(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
        // mask0 and 0xe hands over the status slot (2 same, 4 changed), so StatusContent's
        // (changed and 6) check is nonzero and it uses this result instead of comparing status
        // again.
        StatusContent(status, composer, mask0 and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        StatusCard(
            status = status,
            modifier = modifier,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Inactive counterpart of StatusHeader: the same pill layout on the neutral background, with the
 * inactive-status icon in the neutral icon color and the text in the neutral content color.
 */
private fun StatusDetails(
    status: SubscriptionStatus.Inactive,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(-1958846521)
    // As in StatusHeader, flags already set in bits 1–2 by the caller are used as they are; only
    // an empty slot triggers composer.changed.
    val mask0 = if ((changed and 6) == 0) {
        (if (composer.changed(status)) 4 else 2) or changed
    } else {
        changed
    }

    // Skips when the status slot is 2 and bit 0 is clear; a forwarded 4 from StatusContent always
    // runs the body.
    if (composer.shouldExecute((mask0 and 3) != 2, mask0 and 1)) {
        val spacing = Spacing.small
        val arrangement = Arrangement.SpacedAligned(spacing, true, gu0())
        val colorsLocal = LocalColorPalette
        val background = (composer.consume(colorsLocal) as ColorPalette).neutralBackground
        val shape = d7g.a(c9h.a.b.a)
        val containerModifier = vcd.g(y71.b(Modifier, background, shape), spacing)
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val modifier2 = unnamed.ComposeCalls.materializeModifier(composer, containerModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

        val modifier3 = t8h.k(Modifier, 16f)
        unnamed.ComposeCalls.Icon(unnamed.ComposeCalls.painterResource((composer.consume(LocalIconSet) as IconSet).statusInactive, composer, 0), null, modifier3, (composer.consume(colorsLocal) as ColorPalette).neutralIcon, composer, 440, 0)
        val text = status.text
        val textStyle = (composer.consume(LocalTextStyles) as TextStyles).caption
        unnamed.ComposeCalls.Text(text, null, (composer.consume(colorsLocal) as ColorPalette).neutralContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        StatusDetails(
            status = status,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Shows the manage-subscription block: a title in the tertiary text color, a Spacing.medium gap,
 * then a RallyList of two items. The first is a navigation row with the payment method that calls
 * onButtonClick. The second is a custom row with the business portal text, whose click goes
 * through BusinessPortalClickAction.
 */
private fun PaymentMethod(
    manage: ManageSubscriptionContent,
    onButtonClick: () -> Unit,
    onUrlClick: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(34948645)
    // Slots: manage in bits 1–3 by equals, onButtonClick in bits 4–6 by instance, and onUrlClick
    // in bits 7–9 by instance.
    val mask0 = changed or (if (composer.changed(manage)) 4 else 2) or (if (composer.changedInstance(onButtonClick)) 32 else 16) or (if (composer.changedInstance(onUrlClick)) 256 else 128)

    if (composer.shouldExecute((mask0 and 0x93) != 146, mask0 and 1)) {
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val columnModifier = unnamed.ComposeCalls.materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, columnModifier, ComposeUiNode.SetModifier)

        val title = manage.title
        val linkText = manage.businessPortalLinkText
        val portalText = manage.businessPortalText
        val titleStyle = (composer.consume(LocalTextStyles) as TextStyles).title
        val colorsLocal = LocalColorPalette
        unnamed.ComposeCalls.Text(title, null, (composer.consume(colorsLocal) as ColorPalette).tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066)
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, Spacing.medium), composer, 0)
        // The list builder calls remember, so it runs inside its own replace group that keeps
        // those slots together between the title and RallyList.
        composer.startReplaceGroup(-984653835)
        val items = buildList<RallyListItem> {
            val paymentMethod = manage.paymentMethod
            add(RallyListItem.Navigation(null, RallyListItem.Title.Text(paymentMethod, null), null, null, onButtonClick,
                "corporate_subscription_overview_screen_payment_method_button", 91))
            // Packs manage's slot (bits 1–3) with onUrlClick's slot moved from bits 7–9 down to
            // bits 4–6; for example, onUrlClick changed (256) becomes 32.
            val mask3 = (mask0 and 0xe) or (mask0 shr 3 and 0x70)
            val linkColor = (composer.consume(colorsLocal) as ColorPalette).accent
            // The annotated text depends only on the two strings and the link color, so it is
            // rebuilt only when one of them changes by equals.
            val inputsChanged = composer.changed(portalText) or composer.changed(linkText) or composer.changed(linkColor)
            var value = composer.rememberedValue()
            if (inputsChanged || value == Composer.Empty) {
                // Underlines the link part of the business portal text.
                val builder = AnnotatedString.Builder(0)
                // Worked example: portalText "Open the portal now" with linkText "portal" gives
                // index 9, so "Open the " stays plain, "portal" gets linkColor and ypi.c, and
                // substring(6 + 9 = 15) yields " now"; if linkText is absent, indexOf returns -1
                // and the whole text stays plain.
                val index = portalText.indexOf(linkText)
                if (index >= 0) {
                    builder.append(portalText.take(index))
                    builder.pushStyle(SpanStyle(color = linkColor, textDecoration = ypi.c))
                    builder.append(linkText)
                    builder.pop()
                    builder.append(portalText.substring(linkText.length + index))
                } else {
                    builder.append(portalText)
                }
                value = builder.toAnnotatedString()
                composer.updateRememberedValue(value)
            }
            val annotatedText = value as AnnotatedString
            // Decides from mask3 whether onUrlClick changed: slot 32 counts as changed without
            // asking; slot 16 gives 16 xor 48 = 32, which is not above 32, so it counts as the
            // same; an empty slot gives 48 > 32 and falls back to composer.changed.
            val urlClickChanged = ((mask3 and 0x70 xor 0x30) > 32 && composer.changed(onUrlClick)) || (mask3 and 0x30) == 32
            // This is the same test for manage on bits 1–3: 4 counts as changed; 2 gives 2 xor 6 =
            // 4, which is not above 4, so it counts as the same; 0 gives 6 > 4 and asks
            // composer.changed.
            val manageChanged = ((mask3 and 0xe xor 6) > 4 && composer.changed(manage)) || (mask3 and 6) == 4
            var value2 = composer.rememberedValue()
            // The portal click captures onUrlClick and manage, so a change in either rebuilds it.
            if ((manageChanged or urlClickChanged) || value2 == Composer.Empty) {
                value2 = BusinessPortalClickAction(onUrlClick, manage)
                composer.updateRememberedValue(value2)
            }
            val onBusinessPortalClick = value2 as () -> Unit
            // The custom row's content lambda is remembered under a fixed key and built from
            // manage and the annotated text, so only those captured values change between passes.
            val content = unnamed.ComposableLambdas2.rememberComposableLambda(755874224, BusinessPortalItemContent(1, manage, annotatedText), composer)
            add(RallyListItem.Custom(null, null, null, false, onBusinessPortalClick,
                "corporate_subscription_overview_screen_business_portal_button", content, 2559))
        }
        composer.endReplaceGroup()
        RallyList(lp7.b(items), null, false, null, composer, 0, 14)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        PaymentMethod(
            manage = manage,
            onButtonClick = onButtonClick,
            onUrlClick = onUrlClick,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Shows plan details in a column: the title in headline style, a Spacing.small gap, the subtitle
 * in subtitle style and secondary color, and the description in caption style and tertiary color.
 */
private fun PlanInfo(
    info: ProductPackageInfo,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(506337617)
    // Only info is tracked (bits 1–3); a slot value of 2 with bit 0 clear skips the whole column.
    val mask0 = changed or (if (composer.changed(info)) 4 else 2)

    if (composer.shouldExecute((mask0 and 3) != 2, mask0 and 1)) {
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

        val localMap = composer.currentCompositionLocalMap
        val columnModifier = unnamed.ComposeCalls.materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, columnModifier, ComposeUiNode.SetModifier)

        val title = info.title
        val stylesLocal = LocalTextStyles
        val titleStyle = (composer.consume(stylesLocal) as TextStyles).headline
        unnamed.ComposeCalls.Text(title, t8h.d(Modifier, 1f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068)
        unnamed.ComposeCalls.Spacer(t8h.f(Modifier, Spacing.small), composer, 0)
        val subtitle = info.subtitle
        val subtitleStyle = (composer.consume(stylesLocal) as TextStyles).subtitle
        val colorsLocal = LocalColorPalette
        unnamed.ComposeCalls.Text(subtitle, null, (composer.consume(colorsLocal) as ColorPalette).secondaryText, 0L, s88.c, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 1572864, 0, 131002)
        val description = info.description
        val descriptionStyle = (composer.consume(stylesLocal) as TextStyles).caption
        unnamed.ComposeCalls.Text(description, null, (composer.consume(colorsLocal) as ColorPalette).tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        PlanInfo(
            info = info,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}

/**
 * Picks the status layout: StatusHeader for SubscriptionStatus.Active, StatusDetails for
 * SubscriptionStatus.Inactive, and throws what fek.a returns for any other subtype.
 */
private fun StatusContent(
    status: SubscriptionStatus,
    composer: Composer,
    changed: Int,
) {
    val composer = composer.startRestartGroup(789557937)
    // When the caller left bits 1–2 empty, status is compared here: by equals when bit 3 is clear
    // and by instance when bit 3 is set; a caller such as StatusCard that fills bits 1–2 skips
    // this comparison.
    val mask0 = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(status) else composer.changedInstance(status)) 4 else 2) or changed
    } else {
        changed
    }

    if (composer.shouldExecute((mask0 and 3) != 2, mask0 and 1)) {
        // Each subtype gets its own replace group key, so switching between active and inactive
        // discards the old child's slots instead of reusing them for the other layout.
        if (status is SubscriptionStatus.Active) {
            composer.startReplaceGroup(-1444031240)
            // mask0 and 0xe forwards the status slot; StatusHeader's own (changed and 6) check
            // sees it set and does not compare again.
            StatusHeader(status, composer, mask0 and 0xe)
            composer.endReplaceGroup()
        } else {
            if (status !is SubscriptionStatus.Inactive) {
                throw fek.a(composer, -1444032525, false)
            }
            composer.startReplaceGroup(-1444028966)
            // The smart cast to Inactive holds here because the check just above throws for every
            // other non-Active subtype.
            StatusDetails(status, composer, mask0 and 0xe)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup?.updateScope({ nextComposer: Composer, _: Int ->
        StatusContent(
            status = status,
            composer = nextComposer,
            changed = changed or 1,
        )
    })
}
