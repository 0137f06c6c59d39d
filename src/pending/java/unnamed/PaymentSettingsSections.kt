@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListViews

object PaymentSettingsSections {

    /**
     * Renders the payment device card inside the theme container and registers itself for restart.
     */
    fun ErrorBanner(
        paymentDeviceView: PaymentDeviceView,
        function: Function0<Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer.startRestartGroup(1888381578)
        // Bit 4 marks paymentDeviceView as changed and 2 as unchanged, while 32 and 16 do the same
        // for function.
        val dirty = (if (composerImpl.changed(paymentDeviceView)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(function)) 32 else 16)
        // With 19 = 1|2|16, the value 18 means both parameters are known to be unchanged, so the
        // body is skipped unless the composer forces a run through bit 0.
        if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            ThemeContainer.content(
                null,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-832136772, PaymentDeviceCardLambda(paymentDeviceView, function), composerImpl),
                composerImpl,
                384,
                3
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // The restart lambda reruns this function with the original changed flags when its scope
        // is invalidated.
        scope?.updateScope(ComposableRestartLambda(changed, 1, paymentDeviceView, function))
    }

    /**
     * Shows the private account title, then either the single payment method details and actions
     * or, without a method of payment, a single create-account item.
     */
    fun PrivateAccountSection(
        hasMop: Boolean,
        privateSingleMopPaymentInfo: SingleMopPaymentInfo,
        message: InfoMessage?,
        privateCreditInfo: CreditInfo,
        actions: SingleMopPaymentSettingsButtonActions,
        modifier: androidx.compose.ui.Modifier?,
        parkingFineReference: String?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val modifier2: androidx.compose.ui.Modifier?
        val composerImpl = composer!!.startRestartGroup(-789868147)
        val dirty = changed or
                (if (composerImpl.changed(hasMop)) 4 else 2) or
                (if (composerImpl.changed(privateSingleMopPaymentInfo)) 32 else 16) or
                (if (composerImpl.changedInstance(message)) 256 else 128) or
                (if (composerImpl.changed(privateCreditInfo)) 2048 else 1024) or
                (if (composerImpl.changed(actions)) 16384 else 8192) or
                // 196608 marks the modifier slot as static, so it never forces recomposition, and
                // that is why modifier is not compared here.
                196608 or
                (if (composerImpl.changed(parkingFineReference)) 1048576 else 524288)
        // The mask 599187 covers bit 0 and the low bit of every parameter slot, and 599186 means
        // that every slot is unchanged.
        if (composerImpl.shouldExecute((599187 and dirty) != 599186, dirty and 1)) {
            val companion = androidx.compose.ui.Modifier.Companion
            val paddedModifier =
                unnamed.ComposeCalls.padding(companion.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, 32, 7)
            // The semantics lambda has no inputs, so it is created once and reused on every later
            // composition.
            var remembered = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (remembered === empty) {
                remembered = NavigationLambda7(1)
                composerImpl.updateRememberedValue(remembered)
            }
            val semanticsModifier =
                ClickableModifier2.semantics(paddedModifier, false, remembered as Function1<Any?, Unit>)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifierN = composerImpl.materialize(semanticsModifier)
            val constructor = ComposeUiNode.Constructor
            // The node is created only while the composer is inserting, and otherwise the existing
            // node is reused; the setters below must then run in this order.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else composerImpl.useNode()
            unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composerImpl, modifierN, ComposeUiNode.SetModifier)
            val title = unnamed.ComposeCalls.stringResource(
                PaymentsStrings.payment_settings_screen_private_title, composerImpl, 0
            )
            val titleStyle = (composerImpl.consume(ProviderHolder2.provider) as ThemeTypography).sectionTitle
            unnamed.ComposeCalls.Text(
                title,
                null,
                (composerImpl.consume(LocalColorPalette) as ThemeColors).textColor,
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
                titleStyle,
                composerImpl,
                0,
                0,
                131066
            )
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(companion, 12), composerImpl, 0)
            if (hasMop) {
                composerImpl.startReplaceGroup(-2071222880)
                // Shifting by 3 realigns the slot bits to PrivateSingleMopDetails' parameter
                // order, so info keeps its bits and creditInfo moves into slot 2.
                val shifted = dirty shr 3
                val infoBits = shifted and 14
                PrivateSingleMopDetails(
                    privateSingleMopPaymentInfo,
                    privateCreditInfo,
                    message,
                    actions,
                    null,
                    composerImpl,
                    (dirty shr 6 and 112) or infoBits or (dirty and 896) or (shifted and 7168)
                )
                var onPayParkingFine: Function0<Unit>? = null
                val onPromotions =
                    if (privateSingleMopPaymentInfo.hasPaymentMethod) actions.onPromotionsClick else null
                val onInvoices =
                    if (privateSingleMopPaymentInfo.hasInvoices) actions.onInvoicesClick else null
                // The separate group keys stop the two branches from sharing slots in the slot
                // table.
                if (parkingFineReference == null) {
                    composerImpl.startReplaceGroup(-2070595131)
                } else {
                    composerImpl.startReplaceGroup(-2070595130)
                    // The lambda captures actions and parkingFineReference, so a change in either
                    // one rebuilds it. 16384 in mask 57344 means actions changed.
                    val invalid = ((57344 and dirty) == 16384) or composerImpl.changed(parkingFineReference)
                    var rememberedAction = composerImpl.rememberedValue()
                    if (invalid || rememberedAction === empty) {
                        rememberedAction = PrivateAccountSectionLambda(actions, parkingFineReference)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    onPayParkingFine = rememberedAction as Function0<Unit>
                }
                // This closes the group opened for the parking fine branch, whichever key was
                // used.
                composerImpl.endReplaceGroup()
                PrivateActionsList(
                    privateSingleMopPaymentInfo,
                    onPayParkingFine,
                    onPromotions,
                    onInvoices,
                    composerImpl,
                    infoBits
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-2070435263)
                RallyListViews.RallyList(
                    ListConversions.toImmutable(
                        listOf(
                            RallyListItemFactory.actionItem(
                                (composerImpl.consume(CacheHolder3.cache) as AccountIconResources).plusIcon,
                                unnamed.ComposeCalls.stringResource(
                                    PaymentsStrings.payment_settings_screen_create_private_account_title, composerImpl, 0
                                ),
                                actions.onCreatePrivateAccount
                            )
                        )
                    ),
                    null,
                    false,
                    null,
                    composerImpl,
                    0,
                    14
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            // Once the body has run, the default modifier is recorded for restart in place of the
            // one passed in.
            modifier2 = companion
        } else {
            composerImpl.skipToGroupEnd()
            modifier2 = modifier
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(PaymentSettingsSectionsLambda12(
                hasMop,
                privateSingleMopPaymentInfo,
                message,
                privateCreditInfo,
                actions,
                modifier2,
                parkingFineReference,
                changed
            ))
    }

    /**
     * Emits nothing when all three actions are null; otherwise it builds a column holding only the
     * items whose callbacks are present.
     */
    fun PrivateActionsList(
        info: SingleMopPaymentInfo,
        onPayParkingFine: Function0<Unit>?,
        onPromotions: Function0<Unit>?,
        onInvoices: Function1<*, Unit>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer.startRestartGroup(-660835233)
        // Bit 8 marks an unstable info value, which is compared by identity rather than by
        // equality.
        var dirty = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.changed(info) else composerImpl.changedInstance(info)
        ) 4 else 2) or changed else changed
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPayParkingFine)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPromotions)) 256 else 128)
        }
        if ((changed and 3072) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onInvoices)) 2048 else 1024)
        }
        // 1171 covers bit 0 plus the four slot low bits, and 1170 means nothing changed.
        if (composerImpl.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
            if (onPayParkingFine == null && onPromotions == null && onInvoices == null) {
                composerImpl.startReplaceGroup(1179824739)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1188038964)
                val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val companion = androidx.compose.ui.Modifier.Companion
                val modifierN = composerImpl.materialize(companion)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else composerImpl.useNode()
                unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                unnamed.UpdaterUtils.init(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
                unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                unnamed.UpdaterUtils.set(composerImpl, modifierN, ComposeUiNode.SetModifier)
                unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(companion, 16), composerImpl, 0)
                val items = ArrayList<RallyListItem>()
                if (onPayParkingFine == null) {
                    composerImpl.startReplaceGroup(-492619813)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-492619812)
                    val iconsLocal = CacheHolder3.cache
                    val fineIcon = (composerImpl.consume(iconsLocal) as AccountIconResources).fineIcon
                    val openIcon = (composerImpl.consume(iconsLocal) as AccountIconResources).openIcon
                    val label = RallyListItem.Title.Text(
                        unnamed.ComposeCalls.stringResource(
                            PaymentsStrings.payment_settings_screen_pay_parking_fine, composerImpl, 0
                        ),
                        null
                    )
                    items.add(
                        RallyListItem.IconItem(
                            fineIcon,
                            label,
                            null,
                            null,
                            onPayParkingFine,
                            openIcon,
                            null,
                            null,
                            null,
                            null,
                            8026
                        )
                    )
                    composerImpl.endReplaceGroup()
                }
                if (onPromotions == null) {
                    composerImpl.startReplaceGroup(-491995380)
                } else {
                    composerImpl.startReplaceGroup(-491995379)
                    items.add(
                        RallyListItem.NavigationItem(
                            (composerImpl.consume(CacheHolder3.cache) as AccountIconResources).promotionIcon,
                            RallyListItem.Title.Text(
                                unnamed.ComposeCalls.stringResource(PromotionsStrings.promotions_screen_title, composerImpl, 0),
                                null
                            ),
                            null,
                            null,
                            onPromotions,
                            null,
                            218
                        )
                    )
                }
                // Unlike its siblings, the promotions branch opens its group but closes it only
                // after the if, at this point.
                composerImpl.endReplaceGroup()
                if (onInvoices == null) {
                    composerImpl.startReplaceGroup(-491422655)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-491422654)
                    val invoiceCount = info.invoiceCount
                    // An uncertain instance comparison is still made here, because the shifted
                    // bits alone cannot prove that info is unchanged.
                    val infoChanged =
                        (dirty and 14) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(info))
                    val invalid = infoChanged or composerImpl.changed(onInvoices)
                    var remembered = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (invalid || remembered === empty) {
                        remembered = PrivateActionsFunction0(1, info, onInvoices)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val invoicesAction = remembered as Function0<Unit>
                    val iconsLocal = CacheHolder3.cache
                    val invoiceIcon = (composerImpl.consume(iconsLocal) as AccountIconResources).invoiceIcon
                    val trailingIcon = (composerImpl.consume(iconsLocal) as AccountIconResources).trailingIcon
                    val actionChanged = composerImpl.changed(invoicesAction)
                    var rememberedClick = composerImpl.rememberedValue()
                    // The click wrapper is keyed on the identity of invoicesAction, so it is
                    // rebuilt whenever the invoices lambda is rebuilt.
                    if (actionChanged || rememberedClick === empty) {
                        rememberedClick = DeferredActionInvoker(invoicesAction, 5)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    val content = unnamed.ComposableLambdas2.rememberComposableLambda(-1693408018, InvoicesSectionLambda(invoiceCount), composerImpl)
                    items.add(
                        RallyListItem.CustomItem(
                            invoiceIcon,
                            trailingIcon,
                            null,
                            false,
                            onClick,
                            null,
                            content,
                            3578
                        )
                    )
                    composerImpl.endReplaceGroup()
                }
                val modifier = companion.testTag("paymentSettingScreen_private_actions_view")
                RallyListViews.RallyList(
                    ListConversions.toImmutable(items),
                    modifier,
                    false,
                    null,
                    composerImpl,
                    48,
                    12
                )
                // The first call closes the layout node and the second closes the non-empty branch
                // group.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(PaymentSettingsSectionsLambda5(
                info,
                onPayParkingFine,
                onPromotions,
                onInvoices,
                changed
            ))
    }

    fun PrivateCreditInfoRow(
        creditInfo: CreditInfo,
        actions: SingleMopPaymentSettingsButtonActions,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer.startRestartGroup(528948557)
        // The parameter is compared only when the caller has not already given a certainty bit (6
        // for slot 1, 48 for slot 2).
        val changed2 = if ((changed and 6) == 0) changed or (if (composerImpl.changed(creditInfo)) 4 else 2) else changed
        val dirty =
            if ((changed and 48) == 0) changed2 or (if (composerImpl.changed(actions)) 32 else 16) else changed2
        if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            // 4 in slot 1 or 32 in slot 2 means that the callback's captured values changed.
            val invalid = (dirty and 14) == 4 || (dirty and 112) == 32
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = TripleCallbackInvoker(creditInfo, actions)
                composerImpl.updateRememberedValue(remembered)
            }
            val function = remembered as Function0<Unit>
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(androidx.compose.ui.Modifier.Companion, 16), composerImpl, 0)
            PrivateCreditsSection.PrivateCreditsContent(
                0,
                composerImpl,
                null,
                creditInfo.credits,
                function
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(PaymentSettingsSectionsLambda23(
                creditInfo,
                actions,
                changed
            ))
    }

    fun PrivateAddPaymentSection(
        privateSingleMopPaymentInfo: SingleMopPaymentInfo,
        actions: SingleMopPaymentSettingsButtonActions,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer.startRestartGroup(142470469)
        val changed2 =
            if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.changed(privateSingleMopPaymentInfo) else composerImpl.changedInstance(privateSingleMopPaymentInfo)
            ) 4 else 2) or changed else changed
        val dirty =
            if ((changed and 48) == 0) changed2 or (if (composerImpl.changed(actions)) 32 else 16) else changed2
        // The check is inverted compared with the sibling functions, and the skip branch comes
        // first.
        if (!composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            val invalid = (dirty and 14) == 4 ||
                    ((dirty and 8) != 0 && composerImpl.changedInstance(privateSingleMopPaymentInfo)) ||
                    (dirty and 112) == 32
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ContextMenuPositionLambda(1, privateSingleMopPaymentInfo, actions)
                composerImpl.updateRememberedValue(remembered)
            }
            val function = remembered as Function0<Unit>
            val modifier = androidx.compose.ui.Modifier.Companion.testTag("paymentSettingScreen_add_private_payment_method_button")
            RallyListViews.RallyList(
                ListConversions.toImmutable(
                    listOf(
                        RallyListItemFactory.actionItem(
                            (composerImpl.consume(CacheHolder3.cache) as AccountIconResources).plusIcon,
                            unnamed.ComposeCalls.stringResource(
                                PaymentsStrings.payment_settings_screen_add_payment_method, composerImpl, 0
                            ),
                            function
                        )
                    )
                ),
                modifier,
                false,
                null,
                composerImpl,
                48,
                12
            )
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(PaymentSettingsSectionsLambda(
                privateSingleMopPaymentInfo,
                actions,
                changed,
            ))
    }

    /**
     * Shows an optional message banner, then either the payment device card or an add-method item,
     * and finally the credits row when credits exist.
     */
    fun PrivateSingleMopDetails(
        info: SingleMopPaymentInfo,
        creditInfo: CreditInfo,
        message: InfoMessage?,
        actions: SingleMopPaymentSettingsButtonActions,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val modifier2: androidx.compose.ui.Modifier?
        val composerImpl = composer!!.startRestartGroup(2086943413)
        val changed2 =
            if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.changed(info) else composerImpl.changedInstance(info)
            ) 4 else 2) or changed else changed
        val changed3 =
            if ((changed and 48) == 0) changed2 or (if (composerImpl.changed(creditInfo)) 32 else 16) else changed2
        val changed4 =
            if ((changed and 384) == 0) changed3 or (if (composerImpl.changedInstance(message)) 256 else 128) else changed3
        var dirty =
            if ((changed and 3072) == 0) (if (composerImpl.changed(actions)) 2048 else 1024) or changed4 else changed4
        // 24576 marks the modifier slot as static, so the modifier never triggers recomposition.
        dirty = dirty or 24576
        // 9363 is bit 0 plus five slot low bits, and 9362 means every slot is unchanged.
        if (composerImpl.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val companion = androidx.compose.ui.Modifier.Companion
            val modifierN = composerImpl.materialize(companion)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composerImpl, modifierN, ComposeUiNode.SetModifier)
            if (message == null) {
                composerImpl.startReplaceGroup(285161433)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(285161434)
                val style = message.style
                // A message without a style shows no banner and no spacing.
                if (style == null) {
                    composerImpl.startReplaceGroup(1197352370)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1197352371)
                    InfoMessageBanner.show(
                        message.title,
                        message.body,
                        style,
                        null,
                        composerImpl,
                        0
                    )
                    DividerHost.addSpacing(companion, 8, composerImpl, false)
                }
                composerImpl.endReplaceGroup()
            }
            if (info.hasPaymentMethod) {
                composerImpl.startReplaceGroup(285514772)
                // Non-short-circuit so that the instance check always runs when its bits require it.
                val invalid = ((dirty and 7168) == 2048) or
                        ((dirty and 14) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(info)))
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = PrivateSingleMopFineLambda(2, info, actions)
                    composerImpl.updateRememberedValue(remembered)
                }
                val function = remembered as Function0<Unit>
                ErrorBanner(info.paymentDeviceView, function, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(286091093)
                PrivateAddPaymentSection(
                    info,
                    actions,
                    composerImpl,
                    (dirty and 14) or (dirty shr 6 and 112)
                )
                composerImpl.endReplaceGroup()
            }
            if (creditInfo.hasCredits) {
                composerImpl.startReplaceGroup(286215589)
                PrivateCreditInfoRow(
                    creditInfo,
                    actions,
                    composerImpl,
                    (dirty shr 6 and 112) or (dirty shr 3 and 14)
                )
            } else {
                composerImpl.startReplaceGroup(280826115)
            }
            // This closes whichever credits group was opened above.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            modifier2 = companion
        } else {
            composerImpl.skipToGroupEnd()
            modifier2 = modifier
        }
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(PaymentSettingsSectionsLambda24(
                info,
                creditInfo,
                message,
                actions,
                modifier2,
                changed
            ))
    }
}
