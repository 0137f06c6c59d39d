// Piece of net/quarotro/android/camerapark/redesigned/howitworks/HowItWorkScreen.kt (src/main/java; not compiled).
// Session 14 wave 26 (camerapark3): lines of the redesigned how-it-works page that wait for parts declared nowhere,
// moved verbatim; each goes back where the file's comment says.

// --- HowItWorksContent, after the header (before the Spacer): the video or the value propositions. WAITS FOR MediaView (declared nowhere; the video's address is HowItWorksUiState.videoUrl, its flag isFeatureAvailable: showMedia and mediaUrl are those fields), the icons valuePropositionOneIcon/ThreeIcon/FourIcon of LocalRallyIcons (the theme's AccountIconResources lacks them) and LocalRallyExtraIcons.valuePropositionTwoIcon (declared nowhere). Imports: unnamed.LocalRallyExtraIcons, unnamed.LocalRallyIcons, unnamed.MediaView
    if (content.showMedia) {
        // Media is shown at a 2:3 width-to-height ratio, so a 300dp wide screen gives a 450dp tall
        // view.
        MediaView(content.mediaUrl, Modifier.fillMaxWidth().aspectRatio(0.6666667f))
    } else {
        ValuePropositionItem(
            LocalRallyIcons.current.valuePropositionOneIcon,
            stringResource(R.string.text_camerapark_flow_value_proposition_one),
        )
        ValuePropositionItem(
            LocalRallyExtraIcons.current.valuePropositionTwoIcon,
            stringResource(R.string.text_camerapark_flow_value_proposition_two),
        )
        ValuePropositionItem(
            LocalRallyIcons.current.valuePropositionThreeIcon,
            stringResource(R.string.text_camerapark_flow_value_proposition_three),
        )
        ValuePropositionItem(
            LocalRallyIcons.current.valuePropositionFourIcon,
            stringResource(R.string.text_camerapark_flow_value_proposition_four),
        )
    }

// --- HowDoesItWorkScreen, after the Column (its last lines): the unsupported payment methods sheet and the terms of use sheet. WAITS FOR TermsBottomSheetContent(onAccept, onDecline) (declared nowhere in that form: the redesigned termsandconditions' TermsBottomSheetContent takes (state, onActivate, onCancel); the first flow shows UnsupportedPaymentMethodsSheetContent(onClose) for the same event) and TermsAndConditionsBottomSheetParams(showModal = ...) (the params take state, carReg, accountId; the redesigned TermsAndConditionsBottomSheet is in src/main since session 14 wave 26, camerapark5); showModal is TermsAndConditionsBottomSheetParams.state (VISIBLE / HIDDEN). Imports: net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet, ...termsandconditions.TermsBottomSheetContent, net.quarotro.rally.components.ModalBottomSheet
    // This sheet is driven by OnUnsupportedPaymentMethods and stays hidden until that event
    // arrives; any dismissal resets it to HIDDEN.
    ModalBottomSheet(
        event = modalBottomSheetState.value,
        false,
        onDismiss = { modalBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        TermsBottomSheetContent(
            onAccept = { modalBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
            onDecline = {
                modalBottomSheetState.value = RallyBottomSheetEvent.HIDDEN
                currentOnBack.value?.invoke()
            },
        )
    }

    // Separate from the sheet above: opened only from the terms-of-use button and closed by
    // resetting showModal to false.
    TermsAndConditionsBottomSheet(
        params = modalTermsSheetParam.value,
        onDismiss = { modalTermsSheetParam.value = TermsAndConditionsBottomSheetParams(showModal = false) }
    )
