// Piece of net/quarotro/android/main/menu/rightmenu/MenuViewModel.kt (not compiled; session 10 wave 22, menu). Lines moved
// verbatim out of the view model because they read members declared nowhere; each goes back at its place when they exist.
// Meanwhile the dots below are left out.
// (7, the developer options item, stands last in the list since session 26 wave 39, devopts7: its icon is the placeholder
// drawable ic_side_menu_devoptions.)
// (menuItems, piece 1, stands in the class since wave 24: MenuDependencies.listenForUpdates; the vehicles dot, piece 2,
// too: its needsAttention() is CarEligibility.isEnabled(), any of the vehicles needing a region.)
// (MenuStatus is main's unnamed.MenuUpdates: its fields paymentIssueCount, isCameraParkingNew, subscriptionEligibility and
// hasReservations are unpaidInvoices, showCameraParkingNewIcon, userEligibility and isUserEligibleForReservations, the
// fields ListenForUpdatesLambda fills in that order.)

// (3, the payment item's title, stands in the class since job 36, fine36: the dependencies' countryConfig is their
// fineHelper, unnamed.FineHelper, whose countryProvider is the PhoneUserHelper (current() is its country) and remoteConfig
// the RemoteConfigRepository (getAll() is its config()).)

// 4. The payment dot's middle term (hasUnpaidPayments waits in MenuDependencies.2.kt); the condition reads:
//    repoV2.creditCardExpiryHelper.getLevel() > 0 || repoV2.hasUnpaidPayments() || status.unpaidInvoices > 0

// (5, the camera park item's availability, stands in the class since menuvm: the dao's userSession is AccountSummaries'
// dao, the ParkingPermitStore, as for activeParkingCount and selectedAccount; its isCameraParkingAvailable() is
// isInitialized(), the check nothing else calls that any account's parking user has ANPR (camera parking) on.)

// 6. The business item's dot, after its createItem(...) (hasUnpaidPayments, as 4):
				).copy(
					notificationDot = if (repoV2.hasUnpaidPayments()) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0),
				),
