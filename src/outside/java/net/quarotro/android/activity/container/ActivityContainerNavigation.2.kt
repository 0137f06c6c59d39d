// Piece of ActivityContainerNavigation.kt (not compiled). Lines of the first commit's historyList(...) call that wait.
// - The six session/payment/park actions (the back action is in the call): History (activity/history/HistoryKt.kt) takes no such
//   callbacks (its restart lambda, unnamed/ActiveSessionsContent, passes onAccountClicked, onHistoryItemClicked,
//   selectedUserGlobalId, ongoingSessionCallbacks and the view model), and ActivityNavigation's members under these
//   names are declared nowhere. The compiled content of the history destination (unnamed/SessionsComposableLambda,
//   the same five captures as NavigationGraphBuilder3's history content) draws the activity page
//   ActiveSessionsContent3.Content = OngoingSessions (unnamed/ActiveSessionsContent3.kt; its restart lambda is
//   unnamed/ActiveSessionsComposable.java) with the account filter action, a back action
//   ({ navigation.listener.onEvent() }, DeferredInvoker2 kind 0), the selection, the row action, the session callbacks:
//   a Scaffold whose content lambda is unnamed/ActiveSessionsContent4.java (collapsing top bar TitledTopBarContent with
//   the back action; body unnamed/ActiveSessionsContent2.kt: Row(padding) { 16.dp spacer; History(...) }). The page
//   is in the build (OngoingSessions, unnamed/ActiveSessionsContent3.kt: ComposeFlavorTheme, the collapsing scroll
//   behaviour, the scaffold written from ActiveSessionsContent4) and historyList draws it; the back action is in the
//   call as navigateBack = { navigation.navigateUp() } (ActivityNavigation.navigateUp: the history navigation's goBack).
// - The first commit stored the selection when the filter opened; the compiled graph (NavigationGraphBuilder3) shares
//   it with the account filter page (AccountFilterRoute, content AccountFilterContent(selection, navigation), declared
//   nowhere under that signature), which writes it: that destination waits for the account filter screen
//   (activity/accountfilter/AccountFilterScreenKt.kt: AccountFilterViewModel, AccountFilterCloseAction declared nowhere).
//   The account filter destination stands in activityContainer (AccountFilterScreen over
//   AccountFilterViewModel, written from its callers), which writes the ticked account as the selection when it closes;
//   the list hands no id when it opens the filter (History's onAccountClicked takes none), so the lines below wait.
            navigateToFilters = { selectedId ->
                accountFilterSelection = selectedId
                navigateToAccountFilter()
            },
            navigateToActiveSession = navigation::navigateToActiveSession,
            navigateToExtendSession = navigation::navigateToExtendSession,
            navigateToCreditCardSetup = navigation::navigateToCreditCardSetup,
            navigateToPreferredCreditCard = navigation::navigateToPreferredCreditCard,
            navigateToPark = navigation::navigateToPark,
            navigateToParkWithReplacement = navigation::navigateToParkWithReplacement,
            navigateToParkWithSpot = navigation::navigateToParkWithSpot,
