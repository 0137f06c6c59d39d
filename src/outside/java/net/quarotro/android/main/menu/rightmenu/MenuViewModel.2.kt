// Piece of net/quarotro/android/main/menu/rightmenu/MenuViewModel.kt (not compiled). Lines of the view model, verbatim,
// that read members declared nowhere; each belongs at its place when they exist. The dots below are left out of the
// class.
// (The class holds the developer options item, last in the list, its icon the placeholder drawable
// ic_side_menu_devoptions; menuItems, through MenuDependencies.listenForUpdates; the vehicles dot, whose needsAttention()
// is CarEligibility.isEnabled(), any of the vehicles needing a region.)
// (MenuStatus is main's unnamed.MenuUpdates: its fields paymentIssueCount, isCameraParkingNew, subscriptionEligibility and
// hasReservations are unpaidInvoices, showCameraParkingNewIcon, userEligibility and isUserEligibleForReservations, the
// fields ListenForUpdatesLambda fills in that order.)

// (3, the payment item's title, stands in the class: the dependencies' countryConfig is their
// fineHelper, unnamed.FineHelper, whose countryProvider is the PhoneUserHelper (current() is its country) and remoteConfig
// the RemoteConfigRepository (getAll() is its config()).)

// 4. The payment dot's middle term (hasUnpaidPayments waits in MenuDependencies.2.kt); the condition reads:
//    repoV2.creditCardExpiryHelper.getLevel() > 0 || repoV2.hasUnpaidPayments() || status.unpaidInvoices > 0

// (5, the camera park item's availability, stands in the class: the dao's userSession is AccountSummaries'
// dao, the ParkingPermitStore, as for activeParkingCount and selectedAccount; its isCameraParkingAvailable() is
// isInitialized(), the check nothing else calls that any account's parking user has ANPR (camera parking) on.)

// 6. The business item's dot, after its createItem(...) (hasUnpaidPayments, as 4):
				).copy(
					notificationDot = if (repoV2.hasUnpaidPayments()) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0),
				),
