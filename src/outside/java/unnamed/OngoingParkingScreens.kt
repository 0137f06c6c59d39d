/*
 * Draws the ongoing parking detail list and its price link by driving the Compose Composer
 * directly. Each composable opens a restart group and folds per-parameter change bits into a dirty
 * mask. It runs its body only when shouldExecute allows and otherwise skips to the group's end.
 * After endRestartGroup, a non-null scope gets a restart object built from the same arguments, so
 * the call can be replayed on recomposition. OngoingParkingDetails assembles the header,
 * remembered price, account and discount rows and hands them to RallyLists.list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyLists

/**
 * Loading indicator for the price row: it uses a 24-size modifier aligned by
 * Alignments.defaults.previewAlignment and is tinted with the consumed palette's contentColor.
 */
public fun IconPreview(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(127477119)
    // Example: changed = 2 passes false, so the composer may skip the body; changed = 0 or 1
    // passes true and the body runs.
    if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        val modifier = SpacerComposables.size(AlignModifier(Alignments.defaults.previewAlignment), 24)
        LoadingIndicators.indicator(
            0.0f, 0.0f, 0, 0, 60,
            (composerImpl.consume(ColorLocals.localColors) as AppColors).contentColor,
            0L, composerImpl, modifier,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope receives IconPreviewRestart(changed), so a recomposition calls this
    // function again with the same flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(IconPreviewRestart(changed))
    }
}

/**
 * Clickable row holding the link text and the link icon. text is passed as the format argument of
 * the tokenized price-information string, and a tap calls onClick.
 */
public fun PriceInfoLink(changed: Int, composer: androidx.compose.runtime.Composer, text: String, onClick: Function0<Unit>) {
    val composerImpl = composer.startRestartGroup(1557913000)
    // Each parameter contributes one of two bits: text gives 4 when the composer reports it
    // changed and 2 otherwise, and onClick gives 32 or 16. Example: both unchanged yields changed
    // or 18.
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    // Masking with 0x13 keeps bit 1 and the two unchanged bits. The result equals 18 (2 + 16) only
    // when both unchanged bits are set and bit 1 is clear; any other value passes true.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val shape = Shapes.rounded(8)
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        // clip comes before clickable, so the click indication is drawn inside the rounded 8
        // shape. The padding comes after, so the 4 of vertical space lies inside the clickable
        // area.
        val modifier = Paddings.padding(
            Clickables.clickable(Clips.clip(modifierCompanion, shape), false, null, null, onClick, 15),
            0.0f, 4, 1,
        )
        val verticalAlignment = androidx.compose.ui.Alignment.Top
        // Start arrangement with Top alignment is the same policy a default Row uses.
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment, composerImpl, 48,
        )
        // The key hash, current locals and materialized modifier are read here so the updater
        // calls below can write them onto the layout node.
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // A new node is created only while the composer is inserting; otherwise the existing node
        // is reused. In both cases the UpdaterUtils calls then apply the measure policy, locals,
        // key hash and modifier to it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        // Everything emitted from here until endNode (text, spacer, icon) becomes a child of this
        // row node.
        val linkText = unnamed.ComposeCalls.stringResource(
            StringIds.ongoing_parking_price_information_link_tokenized,
            arrayOf<Any?>(text),
            composerImpl, 0
        )
        val textStyle = (composerImpl.consume(TypographyLocals.localTypography) as AppTypography).body
        val colorsLocal = ColorLocals.localColors
        unnamed.ComposeCalls.Text(
            linkText, null, (composerImpl.consume(colorsLocal) as AppColors).contentColor, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066,
        )
        unnamed.ComposeCalls.Spacer(SpacerComposables.width(modifierCompanion, 6), composerImpl, 0)
        val iconModifier = SpacerComposables.size(modifierCompanion, 16)
        unnamed.ComposeCalls.Icon(
            unnamed.ComposeCalls.painterResource((composerImpl.consume(IconLocals.localIcons) as AppIcons).linkIcon, composerImpl, 0),
            null, iconModifier, (composerImpl.consume(colorsLocal) as AppColors).contentColor, composerImpl, 440, 0,
        )
        // Closes the node opened by startReusableNode. The two calls must stay paired, or the node
        // tree is left unbalanced.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart object keeps the original changed flags and both arguments, so recomposition
    // replays this call unchanged.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(TextActionRestart(changed, 0, text, onClick))
    }
}

public fun OngoingParkingDetails(
    state: OngoingParkingState,
    discountCodeState: DiscountCodeState,
    priceServiceFeeUrlState: ServiceFeeUrlHandler.State,
    onPriceInfoLink: Function0<Unit>,
    onDiscountCodeClick: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    // composer is typed nullable but dereferenced with !!, so a null composer throws before any
    // group is opened.
    val composerImpl = composer!!.startRestartGroup(1363381375)
    // Bit pairs (unchanged/changed): state 2/4, discountCodeState 16/32, fee state 128/256,
    // onPriceInfoLink 1024/2048, onDiscountCodeClick 8192/16384. ORing 0x30000 always sets 65536.
    // The mask 0x12493 then equals 74898 only when all five unchanged bits and 65536 are set and
    // bit 1 is clear.
    val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
        (if (composerImpl.changed(discountCodeState)) 32 else 16) or
        (if (composerImpl.changed(priceServiceFeeUrlState)) 256 else 128) or
        (if (composerImpl.changedInstance(onPriceInfoLink)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onDiscountCodeClick)) 16384 else 8192) or 0x30000
    val resultModifier: androidx.compose.ui.Modifier?
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val item = ParkingItemMapper.headerItem(state.title, state.subtitle, composerImpl)
        val priceText = state.priceText
        val shifted = dirty shr 3
        // Shifting by 3 moves the fee state's bits 128/256 down to 16/32. Example: reported
        // changed gives 256, shifted 32, and (32 and 0x30) == 32, so this is true. Unchanged gives
        // 16, which fails both tests. The composer is asked again only when the caller's bit 512
        // lifts the xor result above 32.
        val feeStateChanged = (((shifted and 0x70) xor 0x30) > 32 && composerImpl.changed(priceServiceFeeUrlState)) ||
            (shifted and 0x30) == 32
        // rememberedValue reads this position's slot. Composer.Empty there means nothing is stored
        // yet, so the price item is always built on the first pass.
        var remembered = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The price row is rebuilt only when the service fee state changes.
        if (feeStateChanged || remembered === empty) {
            val content = PriceItemContent(priceText, priceServiceFeeUrlState, onPriceInfoLink)
            val lambda = composableLambdaInstance(1921052559, true, content)
            val newPriceItem = RallyListItem.Content(null, null, null, false, null, null, lambda, 3967)
            // Once stored, the same item comes back from rememberedValue on later passes until
            // feeStateChanged is true again.
            composerImpl.updateRememberedValue(newPriceItem)
            remembered = newPriceItem
        }
        val priceItem = remembered as RallyListItem.Content
        val paymentIcon = (composerImpl.consume(IconLocals.localIcons) as AppIcons).paymentIcon
        val accountText: String
        // Each account branch opens its own replace group, so switching between private and
        // business replaces that group's slots instead of misaligning them.
        if (state.isPrivateAccount) {
            composerImpl.startReplaceGroup(-1010492653)
            accountText = unnamed.ComposeCalls.stringResource(StringIds.ongoing_parking_account_private, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1010407310)
            accountText = unnamed.ComposeCalls.stringResource(StringIds.ongoing_parking_account_business, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        // Account row: payment icon, private or business label, and the payment method description
        // as subtitle, tagged itemMop.
        val paymentItem = ListItemMapper.item(paymentIcon, accountText, state.paymentMethodDescription, "itemMop")
        // changed runs on every pass, not only when needed, so it and the following
        // rememberedValue keep the same slot order each time.
        val codesChanged = composerImpl.changed(discountCodeState.discountCodes)
        var rememberedHasCodes = composerImpl.rememberedValue()
        if (codesChanged || rememberedHasCodes === empty) {
            // True when the codes list is non-empty. The value is stored so later passes reuse it
            // until the composer reports the list changed.
            rememberedHasCodes = !discountCodeState.discountCodes.isEmpty()
            composerImpl.updateRememberedValue(rememberedHasCodes)
        }
        val hasDiscountCodes = rememberedHasCodes as Boolean
        val discountItems: List<RallyListItem>
        // Examples: enabled with canAddMore and codes present gives [applied, add]; enabled
        // without canAddMore and no codes gives [add]; disabled gives no rows.
        if (discountCodeState.isEnabled) {
            composerImpl.startReplaceGroup(1804209325)
            if (discountCodeState.canAddMore) {
                composerImpl.startReplaceGroup(1804257499)
                discountItems = buildList {
                    if (hasDiscountCodes) {
                        composerImpl.startReplaceGroup(428683057)
                        add(appliedDiscountItem(discountCodeState, composerImpl))
                    } else {
                        composerImpl.startReplaceGroup(400172604)
                    }
                    // This single endReplaceGroup closes whichever of the two groups the if
                    // opened.
                    composerImpl.endReplaceGroup()
                    // The add row is appended whether or not codes exist, after the applied row
                    // when there is one.
                    add(addDiscountCodeItem(onDiscountCodeClick, composerImpl))
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1804458038)
                // Without canAddMore exactly one row results: the applied row when codes exist,
                // otherwise the add row.
                discountItems = buildList {
                    if (hasDiscountCodes) {
                        composerImpl.startReplaceGroup(119188000)
                        add(appliedDiscountItem(discountCodeState, composerImpl))
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(119276226)
                        add(addDiscountCodeItem(onDiscountCodeClick, composerImpl))
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        } else {
            // An empty group still occupies this branch's position, so the disabled layout stays
            // distinct from the enabled branches.
            composerImpl.startReplaceGroup(1804723522)
            composerImpl.endReplaceGroup()
            discountItems = emptyList()
        }
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        // Modifier.Companion passes through SizeAnimations.animateSize first, then gets the
        // default list padding.
        val listModifier = Paddings.paddingBy(
            SizeAnimations.animateSize(modifierCompanion, null, 3),
            Spacing.defaults.list.padding,
        )
        // Rows are ordered header, price, account, then any discount rows, wrapped as an immutable
        // list.
        RallyLists.list(
            ImmutableLists.of(listOf<RallyListItem>(item, priceItem, paymentItem) + discountItems),
            listModifier, false, null, composerImpl, 0, 12,
        )
        // resultModifier is what the restart object receives: Modifier.Companion after a full
        // pass, the caller's modifier after a skip.
        resultModifier = modifierCompanion
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    // Recomposition replays the call with the original changed flags and the modifier chosen
    // above.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(OngoingParkingDetailsRestart(
            state, discountCodeState, priceServiceFeeUrlState, onPriceInfoLink, onDiscountCodeClick,
            resultModifier, changed,
        ))
    }
}

/**
 * Add-code row: the add icon, a title from the add-discount string, and onClick as its tap
 * handler, with the remaining fields null.
 */
public fun addDiscountCodeItem(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer): RallyListItem.Row {
    return RallyListItem.Row(
        (composer.consume(IconLocals.localIcons) as AppIcons).addIcon,
        ListItemMapper.title(unnamed.ComposeCalls.stringResource(StringIds.ongoing_parking_add_discount_code, composer, 0)),
        null, null, onClick, null, null, null, null, null, 8154,
    )
}

/**
 * Applied row: the active discount icon when isApplied, otherwise the plain discount icon, titled
 * with the discounts string and labelled with a POSITIVE applied text.
 */
public fun appliedDiscountItem(discountCodeState: DiscountCodeState, composer: androidx.compose.runtime.Composer): RallyListItem.Row {
    val icon: Int
    // Separate replace groups per icon branch keep each branch's consume call in its own slot
    // range.
    if (discountCodeState.isApplied) {
        composer.startReplaceGroup(-1715571363)
        icon = (composer.consume(IconLocals.localIcons) as AppIcons).discountIconActive
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1715514013)
        icon = (composer.consume(IconLocals.localIcons) as AppIcons).discountIcon
        composer.endReplaceGroup()
    }
    val title = ListItemMapper.title(unnamed.ComposeCalls.stringResource(StringIds.ongoing_parking_discounts, composer, 0))
    val appliedText = unnamed.ComposeCalls.stringResource(StringIds.ongoing_parking_discount_applied, composer, 0)
    val label = RallyListItem.Label(appliedText, RallyListItem.Status.POSITIVE)
    return RallyListItem.Row(icon, title, label, null, null, null, null, null, null, null, 8178)
}
