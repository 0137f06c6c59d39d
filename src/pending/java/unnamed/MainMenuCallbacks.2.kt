// Piece of unnamed/MainMenuCallbacks.kt (not compiled; session 10 wave 22, menu). The class implements MainMenuActions,
// the interface the right menu's click handler calls (its members bear the handler's names: openVehicles, openMyParkings
// ...; the first commit's overrides stood under other names, mapped here by what each opens). These lines wait; each goes
// back at its place in the class when what it waits for exists:
// - Constructor parameters (first commit's order: navigator, featureFlags, corporateNavigator, supportHelper,
//   sessionManager, eventDispatcher, subscriptionsNavigation, loadingController, permissionChecker, url, analytics,
//   accountSwitcher, onUriOpened); the host passes offstreetFlags, notificationSettingsNavigation, inboxNavigation,
//   focusRequestEvent, licenseManagementUrl and reservationsNavigation for them (MainContainerNavHost.2.kt):
    val permissionChecker: ConditionCheck,
    val url: String,
// - openCameraPark (first commit openCameraPark): wave 23 (camerapark): back in the class; featureFlags is the host's
//   offstreetFlags (ManualAnprState: FeatureFlagSource/DefaultFeatureFlagSource), the flag read is the one the home's
//   navigateToCameraPark reads (FeatureFlags.CarSelection stood for it), showCameraPark is in
//   net.quarotro.android.camerapark.redesigned.navigation.
// - (Session 11 wave 23, notif: openNotificationSettings (first commit openHelp) is back in the class, with its
//   parameter supportHelper, the host's notificationSettingsNavigation; its start member is
//   AccountSelectorFlowImpl.startFlow, the first commit's onAction standing there for dismissPage.)
// - openPayment (first commit openParkingHistory): wave 23 (paysettings2): back in the class as
//   navigator.navigateToPaymentSettings() (showParkingHistory is that nav controller function's other name).
// - openPermits (first commit openCorporateAccount): the license management check (the host's focusRequestEvent of
//   PaymentDeviceViewModel, declared nowhere) and url (PhoneUserConfig, declared nowhere); DeepLinkNavigator.openUrl is
//   DeepLinks.openUrl (unnamed/DeepLinks.kt).
//   Session 11 wave 23 (permits): the permits route's graph is registered in the home's graph (PermitsNavRoute is the
//   page, in the build), so only the check's two inputs wait: the url's web base (the host's
//   userConfigModel.environmentConfig.web: PhoneUserConfig holds the phone user helper and the RuntimeConfiguration,
//   which carries no web host; getUserPreferencesSettings().countryCode.code is declared nowhere either) and
//   PaymentDeviceViewModel (declared nowhere; its focusRequestedEvent is the only ConditionCheck the host had; the
//   tree's one ConditionCheck, LazyBooleanFlag, reads a KeyValueStore member "bol" declared nowhere; the unused
//   CoreFeatureFlags.PermitsSelfServiceRedirect would fit the redirect's check).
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
// (Session 11 wave 23, inbox: openInboxCompose (first commit logout) and its parameter sessionManager, the host's
//   inboxNavigation, are in the class: signOut is InboxNavigation.navigateToInbox.)
// (Session 11 wave 23, reserv: openReservations (first commit switchAccount) and its parameter analytics, the host's
//   reservationsNavigation, are in the class: requestAccountSwitch is ReservationsNavigation.navigateToRouteDetails.)
