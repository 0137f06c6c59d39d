// Piece of PaymentSettingsScreenKt.kt (PaymentSettingsScreen). The two layouts
// stand in the file (unnamed.MultipleMopPaymentSettings / unnamed.SingleMopPaymentSettings), with the
// button actions built there by position. What waits: six of the first commit's remembered actions
// wrapped the screen's callback together with the view model, in classes declared nowhere and with no
// compiled body left (MultipleMopItemAction(1, viewModel, onDiscountCode) for onAddPaymentMethodClick,
// MultipleMopSimpleAction(1, viewModel, onPaymentMethodOptions) for onAddBusinessAccountClick,
// SingleMopItemAction(viewModel, onAddPrivateAccount) for onHelp, SingleMopSelectAction(viewModel,
// onPaymentMethodForPrivateAdd) for onUpdatePaymentMethodPrivateSelected, SingleMopUpdateAction(1,
// viewModel, onUpdatePaymentMethodPrivate) for onPaymentMethodForPrivateAdd, SingleMopSimpleAction(1,
// viewModel, onAddBusinessAccount) for onPromotionsSelected, SingleMopExtraAction(0, viewModel, onPayFine)
// for onPayFineSelected). The view model has no member they could call (its analytics recorder is unused:
// the tapped events PaymentSettingsAddBusinessAccountEvent and PaymentSettingsHelpTapped are sent by
// nothing), so the file's actions call the callback alone; the view model's part waits for those members.
// The first commit's lines:
            rememberedDiscountCode = MultipleMopItemAction(1, viewModel1, onDiscountCode)
            rememberedPaymentMethodOptions = MultipleMopSimpleAction(1, viewModel1, onPaymentMethodOptions)
            rememberedAddPrivateAccount = SingleMopItemAction(viewModel1, onAddPrivateAccount)
            rememberedPaymentMethodForPrivateAdd = SingleMopSelectAction(viewModel1, onPaymentMethodForPrivateAdd)
            rememberedUpdatePaymentMethodPrivate = SingleMopUpdateAction(1, viewModel1, onUpdatePaymentMethodPrivate)
            rememberedAddBusinessAccount = SingleMopSimpleAction(1, viewModel1, onAddBusinessAccount)
            rememberedPayFine = SingleMopExtraAction(0, viewModel1, onPayFine)
