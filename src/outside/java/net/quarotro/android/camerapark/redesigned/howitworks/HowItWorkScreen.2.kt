// Piece of net/quarotro/android/camerapark/redesigned/howitworks/HowItWorkScreen.kt (src/main/java; not compiled).
// Lines of the redesigned how-it-works page that wait for parts declared nowhere,
// verbatim; each belongs where the file's comment says.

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

// (HowDoesItWorkScreen's two sheets stand in the file: the unsupported payment methods
// sheet with the first flow's UnsupportedPaymentMethodsSheetContent, its one button the decline; the terms of use sheet
// with TermsAndConditionsBottomSheetParams(state = HIDDEN) for showModal = false.)
