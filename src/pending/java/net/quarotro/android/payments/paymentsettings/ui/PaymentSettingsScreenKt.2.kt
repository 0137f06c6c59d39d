// Piece of PaymentSettingsScreenKt.kt (PaymentSettingsScreen): the two layouts, as the first commit
// has them in compiler-output form, wait here. Waiting for: MultipleMopPaymentSettingsKt.
// MultipleMopPaymentSettings(viewState, feature, snackbarState, onDismiss, actions, modifier) and
// SingleMopPaymentSettingsKt.SingleMopPaymentSettings(viewState, snackbarState, onDismiss, actions,
// modifier): declared nowhere, and no restart lambda of either survives; their inner parts do
// (PaymentSettingsSections' PrivateAccountSection / PrivateActionsList / PrivateCreditInfoRow /
// PrivateAddPaymentSection / PrivateSingleMopDetails with the restart lambdas InfoMessageFunction2,
// InfoMessageContent, StateScreenLambda, Lambda2; the multiple layout's ScaffoldContent,
// InfoMessageContentLambda (ParkingSpotCard.InfoMessageCard), ScheduledInvoker, BoundCallback,
// ActionInvoker5; the top bar PaymentSettingsScreenLambda (src/main)), but not the order that
// joins them. Also declared nowhere: the action classes MultipleMopItemAction, MultipleMopSimpleAction,
// SingleMopItemAction, SingleMopSelectAction, SingleMopUpdateAction, SingleMopSimpleAction,
// SingleMopExtraAction (ViewModelAction kind 1 is ChannelSelectionViewModel's, another view model).
// The button actions classes (src/main) take the arguments by position: the screen's parameter
// names (below) and the data classes' field names disagree; the types follow the positions.
// In the source form of the screen these lines go where the screen's comment says, as
//   when (viewState.value.isMultipleMop) { true -> MultipleMopPaymentSettings(...); false ->
//   SingleMopPaymentSettings(...); null -> {} }
// with the remembered actions below as remember(viewModel, callback) { ... }.
        val isMultipleMop = (viewState.value as PaymentSettingsViewState).isMultipleMop
        // isMultipleMop is tri-state. true selects the multiple-method layout, false selects the
        // single-method layout, and null renders neither.
        if (isMultipleMop == true) {
            // Each branch opens a group with its own key so that slots from one layout are never
            // reused by the other.
            composerImpl.startReplaceGroup(-1510746501)
            val paymentSettingsViewState = viewState.value as PaymentSettingsViewState
            val feature = featureState.value
            val setEditSheetStateChanged = composerImpl.changedInstance(viewModel1)
            var rememberedSetEditSheetState = composerImpl.rememberedValue()
            if (setEditSheetStateChanged || rememberedSetEditSheetState === empty) {
                rememberedSetEditSheetState = viewModel1.editPaymentMethodSheetHandler::openEditPaymentMethod
                composerImpl.updateRememberedValue(rememberedSetEditSheetState)
            }
            val setEditSheetState = rememberedSetEditSheetState as KFunction<*>
            val setPaymentMethodChanged = composerImpl.changedInstance(viewModel1)
            var rememberedSetPaymentMethod = composerImpl.rememberedValue()
            if (setPaymentMethodChanged || rememberedSetPaymentMethod === empty) {
                rememberedSetPaymentMethod = viewModel1.editPaymentMethodSheetHandler::setPaymentMethodForFeature
                composerImpl.updateRememberedValue(rememberedSetPaymentMethod)
            }
            val setPaymentMethodForFeature = rememberedSetPaymentMethod as KFunction<*>
            val editSheetDismissChanged = composerImpl.changedInstance(viewModel1)
            var rememberedEditSheetDismiss = composerImpl.rememberedValue()
            if (editSheetDismissChanged || rememberedEditSheetDismiss === empty) {
                rememberedEditSheetDismiss = viewModel1.editPaymentMethodSheetHandler::clearTransientState
                composerImpl.updateRememberedValue(rememberedEditSheetDismiss)
            }
            val onEditSheetDismiss = rememberedEditSheetDismiss as KFunction<*>
            // Mask 0xe000000 covers onDiscountCode's group in dirty1 (bits 25-27). The value
            // 67108864 (bit 26) means the lambda changed.
            val discountCodeChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0xe000000) == 67108864)
            var rememberedDiscountCode = composerImpl.rememberedValue()
            if (discountCodeChanged || rememberedDiscountCode === empty) {
                rememberedDiscountCode = MultipleMopItemAction(1, viewModel1, onDiscountCode)
                composerImpl.updateRememberedValue(rememberedDiscountCode)
            }
            val discountCodeAction = rememberedDiscountCode as Function1<*, *>
            val editSheetDismissAction = onEditSheetDismiss as Function0<*>
            val setEditSheetStateAction = setEditSheetState as Function1<*, *>
            val setPaymentMethodAction = setPaymentMethodForFeature as Function1<*, *>
            // The same mask applied to dirty covers onPaymentMethodOptions, which sits at bits
            // 25-27 of the first word.
            val paymentMethodOptionsChanged = composerImpl.changedInstance(viewModel1) or ((dirty and 0xe000000) == 67108864)
            var rememberedPaymentMethodOptions = composerImpl.rememberedValue()
            if (paymentMethodOptionsChanged || rememberedPaymentMethodOptions === empty) {
                rememberedPaymentMethodOptions = MultipleMopSimpleAction(1, viewModel1, onPaymentMethodOptions)
                composerImpl.updateRememberedValue(rememberedPaymentMethodOptions)
            }
            val paymentMethodOptionsAction = rememberedPaymentMethodOptions as Function0<*>
            MultipleMopPaymentSettingsKt.MultipleMopPaymentSettings(
                paymentSettingsViewState,
                feature,
                snackbarState,
                onDismiss,
                MultipleMopPaymentSettingsButtonActions(
                    onAddPaymentMethod,
                    onRemoveWallet,
                    onEditWallet,
                    discountCodeAction,
                    editSheetDismissAction,
                    setEditSheetStateAction,
                    setPaymentMethodAction,
                    onRemovePaymentCard,
                    onHelp,
                    paymentMethodOptionsAction
                ),
                modifier1,
                composerImpl,
                (dirty and 0x1c00) or 0x30180
            )
            composerImpl.endReplaceGroup()
        } else if (isMultipleMop == false) {
            composerImpl.startReplaceGroup(-1509223595)
            val paymentSettingsViewState = viewState.value as PaymentSettingsViewState
            // Mask 0xe000 covers onAddPrivateAccount's group (bits 13-15). 16384 is its "changed"
            // bit.
            val addPrivateAccountChanged = composerImpl.changedInstance(viewModel1) or ((dirty and 0xe000) == 16384)
            var rememberedAddPrivateAccount = composerImpl.rememberedValue()
            if (addPrivateAccountChanged || rememberedAddPrivateAccount === empty) {
                rememberedAddPrivateAccount = SingleMopItemAction(viewModel1, onAddPrivateAccount)
                composerImpl.updateRememberedValue(rememberedAddPrivateAccount)
            }
            val addPrivateAccountAction = rememberedAddPrivateAccount as Function1<*, *>
            val viewModelActionChanged = composerImpl.changedInstance(viewModel1)
            var rememberedViewModelAction = composerImpl.rememberedValue()
            if (viewModelActionChanged || rememberedViewModelAction === empty) {
                rememberedViewModelAction = ViewModelAction(viewModel1, 1)
                composerImpl.updateRememberedValue(rememberedViewModelAction)
            }
            val viewModelAction = rememberedViewModelAction as Function0<*>
            // Mask 0x1c00000 covers onPaymentMethodForPrivateAdd (bits 22-24).
            val paymentMethodForPrivateAddChanged = ((0x1c00000 and dirty) == 8388608) or composerImpl.changedInstance(viewModel1)
            var rememberedPaymentMethodForPrivateAdd = composerImpl.rememberedValue()
            if (paymentMethodForPrivateAddChanged || rememberedPaymentMethodForPrivateAdd === empty) {
                rememberedPaymentMethodForPrivateAdd = SingleMopSelectAction(viewModel1, onPaymentMethodForPrivateAdd)
                composerImpl.updateRememberedValue(rememberedPaymentMethodForPrivateAdd)
            }
            val paymentMethodForPrivateAddAction = rememberedPaymentMethodForPrivateAdd as Function1<*, *>
            // Mask 0x380000 covers onUpdatePaymentMethodPrivate (bits 19-21).
            val updatePaymentMethodPrivateChanged = ((0x380000 and dirty) == 1048576) or composerImpl.changedInstance(viewModel1)
            var rememberedUpdatePaymentMethodPrivate = composerImpl.rememberedValue()
            if (updatePaymentMethodPrivateChanged || rememberedUpdatePaymentMethodPrivate === empty) {
                rememberedUpdatePaymentMethodPrivate = SingleMopUpdateAction(1, viewModel1, onUpdatePaymentMethodPrivate)
                composerImpl.updateRememberedValue(rememberedUpdatePaymentMethodPrivate)
            }
            val updatePaymentMethodPrivateAction = rememberedUpdatePaymentMethodPrivate as Function1<*, *>
            // In dirty1, 0x70 covers onAddBusinessAccount (bits 4-6) and 32 means it changed.
            val addBusinessAccountChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0x70) == 32)
            var rememberedAddBusinessAccount = composerImpl.rememberedValue()
            if (addBusinessAccountChanged || rememberedAddBusinessAccount === empty) {
                rememberedAddBusinessAccount = SingleMopSimpleAction(1, viewModel1, onAddBusinessAccount)
                composerImpl.updateRememberedValue(rememberedAddBusinessAccount)
            }
            val addBusinessAccountAction = rememberedAddBusinessAccount as Function0<*>
            // In dirty1, 0xe000 covers onPayFine (bits 13-15).
            val payFineChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0xe000) == 16384)
            var rememberedPayFine = composerImpl.rememberedValue()
            if (payFineChanged || rememberedPayFine === empty) {
                rememberedPayFine = SingleMopExtraAction(0, viewModel1, onPayFine)
                composerImpl.updateRememberedValue(rememberedPayFine)
            }
            val payFineAction = rememberedPayFine as Function1<*, *>
            SingleMopPaymentSettingsKt.SingleMopPaymentSettings(
                paymentSettingsViewState,
                snackbarState,
                onDismiss,
                SingleMopPaymentSettingsButtonActions(
                    addPrivateAccountAction,
                    viewModelAction,
                    paymentMethodForPrivateAddAction,
                    updatePaymentMethodPrivateAction,
                    addBusinessAccountAction,
                    onInvoices,
                    payFineAction,
                    onBusinessAccountMultipleMop,
                    onPaymentMethodOptions,
                    onPromotions
                ),
                modifier1,
                composerImpl,
                ((dirty shr 3) and 0x380) or 0x6030
            )
            composerImpl.endReplaceGroup()
        } else {
            // A non-null value that is neither true nor false cannot occur for a Boolean, so that
            // branch raises an error. A null value leaves an empty group in place of the layout.
            if (isMultipleMop != null) {
                throw ComposeErrors.unexpectedBranch(composerImpl, 1198192414, false)
            }
            composerImpl.startReplaceGroup(-1507545689)
            composerImpl.endReplaceGroup()
        }
