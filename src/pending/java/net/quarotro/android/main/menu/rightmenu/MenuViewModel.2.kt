// Piece of net/quarotro/android/main/menu/rightmenu/MenuViewModel.kt (not compiled; session 10 wave 22, menu). Lines moved
// verbatim out of the view model because they read members declared nowhere; each goes back at its place when they exist.
// Meanwhile the payment title is the plain one, and the dots and the camera park item's availability below are left out.
// (7, the developer options item, stands last in the list since session 26 wave 39, devopts7: its icon is the placeholder
// drawable ic_side_menu_devoptions.)
// (menuItems, piece 1, stands in the class since wave 24: MenuDependencies.listenForUpdates; the vehicles dot, piece 2,
// too: its needsAttention() is CarEligibility.isEnabled(), any of the vehicles needing a region.)
// (MenuStatus is main's unnamed.MenuUpdates: its fields paymentIssueCount, isCameraParkingNew, subscriptionEligibility and
// hasReservations are unpaidInvoices, showCameraParkingNewIcon, userEligibility and isUserEligibleForReservations, the
// fields ListenForUpdatesLambda fills in that order.)

// 3. The payment item's title (MenuDependencies has no countryConfig: countryProvider.current().iso, remoteConfig.getAll()):
				title = run {
					// Upper-cased with Locale.ROOT so that locale-specific casing, such as Turkish
					// dotted i, cannot break the match. Entries in payFineCountries must also be
					// upper case to match.
					val iso = repo.countryConfig.countryProvider.current().iso.uppercase(Locale.ROOT)
					val isFinesCountry =
						repo.countryConfig.remoteConfig.getAll().get("payFineCountries").let {
							// An absent or null payFineCountries value becomes an empty list,
							// which selects the plain payment title. The cast is unchecked, so a
							// list of non-strings fails only when elements are compared.
							it as List<String>? ?: emptyList<String>()
						}
							.any { it == iso }
					if (isFinesCountry) NavigationResourceIds.menu_payment_fines else NavigationResourceIds.menu_payment
				},

// 4. The payment dot's middle term (hasUnpaidPayments waits in MenuDependencies.2.kt); the condition reads:
//    repoV2.creditCardExpiryHelper.getLevel() > 0 || repoV2.hasUnpaidPayments() || status.unpaidInvoices > 0

// 5. The camera park item's availability, first term of its takeIf (AccountSummaries has no userSession):
					// Comparing with == true treats a null availability as unavailable, so only
					// the flag can then show the item.
					repo.dao.userSession.isCameraParkingAvailable() == true ||

// 6. The business item's dot, after its createItem(...) (hasUnpaidPayments, as 4):
				).copy(
					notificationDot = if (repoV2.hasUnpaidPayments()) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0),
				),
