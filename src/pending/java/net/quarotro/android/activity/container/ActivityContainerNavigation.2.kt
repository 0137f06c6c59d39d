// Piece of ActivityContainerNavigation.kt (not compiled). Lines of the first commit's historyList(...) call that wait.
// - The back action and the six session/payment/park actions: History (activity/history/HistoryKt.kt) takes no such
//   callbacks (its restart lambda, unnamed/ActiveSessionsContent, passes onAccountClicked, onHistoryItemClicked,
//   selectedUserGlobalId, ongoingSessionCallbacks and the view model), and ActivityNavigation's members under these
//   names are declared nowhere. The compiled content of the history destination (unnamed/SessionsComposableLambda)
//   draws a six-parameter composable (a back action, the account filter action, the selection, the row action, the
//   session callbacks, a modifier: ActiveSessionsContent3.Content, declared nowhere) that would take the back action.
// - The first commit stored the selection when the filter opened; the compiled graph (NavigationGraphBuilder3) shares
//   it with the account filter page (AccountFilterRoute, content AccountFilterContent(selection, navigation), declared
//   nowhere under that signature), which writes it: that destination waits for the account filter screen
//   (activity/accountfilter/AccountFilterScreenKt.kt: AccountFilterViewModel, AccountFilterCloseAction declared nowhere).
            navigateToFilters = { selectedId ->
                accountFilterSelection = selectedId
                navigateToAccountFilter()
            },
            navigateBack = { navigation.graph.navigateUp() },
            navigateToActiveSession = navigation::navigateToActiveSession,
            navigateToExtendSession = navigation::navigateToExtendSession,
            navigateToCreditCardSetup = navigation::navigateToCreditCardSetup,
            navigateToPreferredCreditCard = navigation::navigateToPreferredCreditCard,
            navigateToPark = navigation::navigateToPark,
            navigateToParkWithReplacement = navigation::navigateToParkWithReplacement,
            navigateToParkWithSpot = navigation::navigateToParkWithSpot,
