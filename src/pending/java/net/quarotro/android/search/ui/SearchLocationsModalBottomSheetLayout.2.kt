// Piece of SearchLocationsModalBottomSheetLayout.kt (session 7 wave 14b, search): lines 123-134, the first statement of
// the ModalBottomSheetLayout's sheetContent lambda (before BackHandler). The sheet's content waits for
// SearchLocationsModalBottomSheetContent (declared nowhere: the search field and the results list, whose
// parts SearchResultsListKt.kt / SearchResultsLazyColumnBuilder.kt / SearchResultsContent.kt do not compile yet:
// RallyListRow/RallyListItem members, LocalColorPalette colours, pin icons) and for the view model's
// handleClear, onSectionToggled and handlePlaceResult (declared nowhere; their signatures are the content's
// parameters). Without these lines the search sheet opens empty; back closes it.
            SearchLocationsModalBottomSheetContent(
                sheetState = sheetState,
                contentState = uiState,
                activated = activated,
                onCancel = ::onSearchCancelled,
                onClear = model::handleClear,
                onSectionToggled = model::onSectionToggled,
                onPlaceResult = model::handlePlaceResult,
                onResultClicked = ::onResultClicked,
                modifier = modifier,
                visible = isExpandedState.value
            )
