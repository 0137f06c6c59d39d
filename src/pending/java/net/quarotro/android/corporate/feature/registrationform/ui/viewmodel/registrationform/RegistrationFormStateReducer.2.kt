// Piece of net/quarotro/android/corporate/feature/registrationform/ui/viewmodel/registrationform/
// RegistrationFormStateReducer.kt (src/main/java); not compiled. Session 12 wave 24 (corporate): the lines whose names
// are declared nowhere, cut from the file in its order.
//
// WAITS FOR: RegistrationSubmittedEvent (declared nowhere). First line of the OnValidForm branch:
                    t.analyticsRecorder(RegistrationSubmittedEvent())

// WAITS FOR: OnInvalidOrganizationClick (the sheet's primary action, declared nowhere; with the validity model's link
// it opens it, which the view model has no member for). When the lines come back: the model's fields are
// CorporateOrganizationValidityModel's (title, reason for vatNumber, actionInfo with its actionLabel for onOpenUrl's
// text), handleAction's parameter is state, CorporateActionSheet's argument action. The Individual branch, after
// trackRegistrationFlowTypeA:
                                // With a URL, the primary button shows the URL text and a tertiary
                                // Cancel dismisses the sheet. Without one, the primary button
                                // shows Cancel and there is no second action.
                                viewModel.handleAction(
                                    bottomSheetState = CorporateBottomSheetState(
                                        title = UiText.DynamicText(title!!),
                                        body = UiText.DynamicText(vatNumber!!),
                                        actionOne = CorporateActionSheet(
                                            slot = ActionSlot.PRIMARY,
                                            actionButton = CorporateActionSheet.ActionButton(
                                                title = onOpenUrl?.let { UiText.DynamicText(it.text) }
                                                    ?: UiText.ResourceText(StringResourceIds.generic_cancel),
                                                onClick = OnInvalidOrganizationClick(viewModel, this)
                                            )
                                        ),
                                        actionTwo =
                                            onOpenUrl?.let {
                                                CorporateActionSheet(
                                                    slot = ActionSlot.TERTIARY,
                                                    actionButton = CorporateActionSheet.ActionButton(
                                                        title = UiText.ResourceText(StringResourceIds.generic_cancel),
                                                        onClick = viewModel::dismissSheet
                                                    )
                                                )
                                            }
                                    )
                                )

// WAITS FOR: CorporateValidityEvent (declared nowhere). The body of the branch for a null organisation type:
                                t.analyticsRecorder(
                                    event = CorporateValidityEvent(
                                        sourceScreen = sn,
                                        type = CorporateValidityEvent.Type.Organization,
                                        b2bRegFlowVersion = registrationFlowVariantOf(ff.isSimplifiedRegistrationFlowEnabled)
                                            .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                            .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                            ?.let { CorporateValidityEvent.FlowVersion.SIMPL }
                                            ?: CorporateValidityEvent.FlowVersion.UNKNOWN
                                    )
                                )
