// Piece of unnamed/MainMenuCallbacks.kt (not compiled; session 10 wave 22, menu). The class implements MainMenuActions,
// the interface the right menu's click handler calls (its members bear the handler's names: openVehicles, openMyParkings
// ...; the first commit's overrides stood under other names, mapped here by what each opens). These lines wait; each goes
// back at its place in the class when what it waits for exists:
// - Constructor parameters (first commit's order: navigator, featureFlags, corporateNavigator, supportHelper,
//   sessionManager, eventDispatcher, subscriptionsNavigation, loadingController, permissionChecker, url, analytics,
//   accountSwitcher, onUriOpened); the host passes offstreetFlags, notificationSettingsNavigation, inboxNavigation,
//   focusRequestEvent, licenseManagementUrl and reservationsNavigation for them (MainContainerNavHost.2.kt):
    val featureFlags: FeatureFlagSource,
    val sessionManager: SessionManager,
    val permissionChecker: ConditionCheck,
    val url: String,
    val analytics: RouteStateProvider,
// - openCameraPark (first commit openCameraPark): FeatureFlagSource, DefaultFeatureFlagSource, FeatureFlags.CarSelection,
//   CameraParkFrom (net.quarotro.android.camerapark.redesigned.navigation) and the nav controller's showCameraPark are
//   declared nowhere (the home's navigateToCameraPark is the automatic ANPR opt-in's; the first camera-park flow's route
//   waits in homemap/ui/NavigateToCameraPark.2.kt):
        // This cast throws ClassCastException if featureFlags is any other FeatureFlagSource.
        val isCarSelectorEnabled =
            (featureFlags as DefaultFeatureFlagSource).flags.isEnabled(FeatureFlags.CarSelection.key)
        navigator.showCameraPark(
            CameraParkFrom.MainMenu,
            isCarSelectorEnabled,
        )
// - (Session 11 wave 23, notif: openNotificationSettings (first commit openHelp) is back in the class, with its
//   parameter supportHelper, the host's notificationSettingsNavigation; its start member is
//   AccountSelectorFlowImpl.startFlow, the first commit's onAction standing there for dismissPage.)
// - openPayment (first commit openParkingHistory): the nav controller's way to payment settings (navigateToPaymentSettings,
//   declared nowhere; PaymentSettingsRouteHolder waits in MainContainerNavGraph.2.kt):
        navigator.showParkingHistory()
// - openPermits (first commit openCorporateAccount): the license management check (the host's focusRequestEvent of
//   PaymentDeviceViewModel, declared nowhere) and url (PhoneUserConfig, declared nowhere); DeepLinkNavigator.openUrl is
//   DeepLinks.openUrl (unnamed/DeepLinks.kt):
        // When the check passes the configured url opens externally; otherwise the permits route
        // is shown.
        if (permissionChecker.isSatisfied()) {
            DeepLinks.openUrl(
                navigator.context,
                url
            )
        } else {
            navigator.navigate(
                PermitsNavRoute.renderDefault(),
            )
        }
// - openInboxCompose (first commit logout): InboxNavigation has no member that opens the inbox (its graph waits in
//   MainContainerNavGraph.2.kt):
        sessionManager.signOut()
// - openReservations (first commit switchAccount): ReservationsNavigation has no member that opens reservations (its
//   graph waits in MainContainerNavGraph.2.kt):
        analytics.requestAccountSwitch()
