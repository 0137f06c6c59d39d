/*
 * Builds the right-hand menu's state: a fixed four-cell grid plus a variable list of entries, each
 * pointing at a MenuDestination with a title resource, an icon, an optional "new" badge and a
 * notification dot. Every update from repo.listenForUpdates() is passed through getMenuItems,
 * which rebuilds the whole model. It reads feature flags, the registered country and account data
 * at call time, so a change in those alone shows only on the next update. Items start from
 * createItem defaults and are adjusted with copy; list entries whose condition fails become null
 * and are dropped.
 */
package net.quarotro.android.main.menu.rightmenu

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.AccountSummaries
import unnamed.AccountIconResources
import unnamed.BaseFeatureFlag
import androidx.lifecycle.ViewModel
import unnamed.CountryRegistry
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.MenuDestination
import unnamed.MenuUpdates
import unnamed.NavigationResourceIds
import unnamed.R
import unnamed.ScreenAnalytics
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * repo and repoV2 have the same type but feed different parts of the menu: repo drives updates,
 * payment-title lookup, camera-park, permits, referral and terms checks, while repoV2 supplies
 * counts, account summaries and the account-cell country checks.
 */
class MenuViewModel(
	val repo: MenuDependencies,
	private val repoV2: MenuDependencies,
	internal val eventsTracker: ScreenAnalytics,
	private val session: KeyValueStore2,
	private val configBehavior: KeyValueStore,
) : ViewModel() {


	/**
	 * WhileSubscribed collects upstream only while someone observes, and initialValue runs
	 * getMenuItems eagerly during construction with a default MenuUpdates(), so every dependency
	 * it touches must be usable when the ViewModel is created.
	 */
	val menuItems: StateFlow<MenuItems> = repo.listenForUpdates()
		.map { getMenuItems(it) }
		.stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(),
			initialValue = getMenuItems(MenuUpdates())
		)

	/**
	 * Builds both sections together from status plus the current flag and account state, and
	 * returns a fresh value each call.
	 */
	fun getMenuItems(status: MenuUpdates): MenuItems {
		val grid = MenuGrid(
			topStart = createItem(
				navigateTo = MenuDestination.Parkings,
				title = NavigationResourceIds.menu_parking_sessions,
				rallyIcon = AccountIconResources::time
			).copy(
				notificationDot = MenuItemData.NotificationDot(repoV2.dao.dao.getPermitCount())
			),
			topEnd = createItem(
				navigateTo = MenuDestination.Vehicles,
				title = NavigationResourceIds.menu_vehicles,
				rallyIcon = AccountIconResources::car
			).copy(
				notificationDot = if (repoV2.vehicleRegionLpnHelper.isEnabled()) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0)
			),
			bottomStart = createItem(
				navigateTo = MenuDestination.Settings,
				title = NavigationResourceIds.menu_account,
				rallyIcon = AccountIconResources::user
			).copy(
				notificationDot = run {
					// Each check needs both the registered country and at least one private
					// account summary lacking a field. For example, a Spanish user with a private
					// account whose zipCode is blank sets missingZipCode, while the Portugal-only
					// checks stay false.
					val missingPersonalCode = repoV2.phoneUserHelper.isRegisteredCountry(CountryRegistry.portugal) && repoV2.dao.toSummaries()
						.any { it.isPrivate && !it.hasPersonalCode }
					val missingZipCode = repoV2.phoneUserHelper.isRegisteredCountry(CountryRegistry.spain) && repoV2.dao.toSummaries()
						.any { it.isPrivate && it.zipCode.isNullOrBlank() }
					// The parking-email check applies to Spain or Portugal, unlike the
					// single-country checks around it.
					val missingParkingEmail = (repoV2.phoneUserHelper.isRegisteredCountry(CountryRegistry.spain) ||
							(repoV2.phoneUserHelper.isRegisteredCountry(CountryRegistry.portugal))) && repoV2.dao.toSummaries()
						.any { it.isPrivate && !it.hasParkingEmail }
					val missingName = repoV2.phoneUserHelper.isRegisteredCountry(CountryRegistry.portugal) && repoV2.dao.toSummaries()
						.any { it.isPrivate && it.missingLastOrFirstName }
					// Any missing field sets the dot to NONE; when nothing is missing the dot is
					// 0.
					if (missingPersonalCode || missingZipCode || missingParkingEmail || missingName
					) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0)
				}
			),
			bottomEnd = createItem(
				navigateTo = MenuDestination.Payment,
				title = run {
					// Uppercasing with Locale.ROOT keeps the result independent of the device
					// locale. Matching is exact, so a code "pt" becomes "PT" and matches only an
					// uppercase "PT" in the list.
					val iso = repo.fineHelper.countryProvider.country.iso.uppercase(Locale.ROOT)
					val isFinesCountry =
						repo.fineHelper.remoteConfig.config().get("payFineCountries").let {
							// A missing config value becomes an empty list, so no country matches
							// and the plain payment title is used.
							it as List<String>? ?: emptyList<String>()
						}
							.any { it == iso }
					if (isFinesCountry) NavigationResourceIds.menu_payment_fines else NavigationResourceIds.menu_payment
				},
				rallyIcon = AccountIconResources::creditCard
			).copy(
				notificationDot = if (repoV2.dao.accountRepo.accountsFlow().value.any {
						// Checked in order: an inactive account that has a payment device gives
						// NONE. Failing that, an expiry level above 0 or any unpaid invoice also
						// gives NONE. Otherwise the dot is 0.
						it.status.equals("INACTIVE", ignoreCase = true) && it.paymentDeviceV2 != null
					}) MenuItemData.NotificationDot.NONE else if (repoV2.creditCardExpiryHelper.getLevel() > 0 || status.unpaidInvoices > 0) MenuItemData.NotificationDot.NONE else MenuItemData.NotificationDot(0)
			)
		)

		// listOfNotNull removes entries whose takeIf returned null and keeps the remaining ones in
		// argument order.
		return MenuItems(
			grid = grid,
			list = listOfNotNull(
				createItem(
					navigateTo = MenuDestination.CameraPark,
					title = when {
						// When both rename flags are set, the express-pay title wins because when
						// stops at the first true branch.
						configBehavior.hasFlag(BaseFeatureFlag.OffstreetExpressPayRename) ->
							NavigationResourceIds.menu_express_pay

						configBehavior.hasFlag(BaseFeatureFlag.OffstreetCameraParkingRename) ->
							NavigationResourceIds.menu_camera_parking

						else ->
							NavigationResourceIds.menu_camera_park
					},
					rallyIcon = AccountIconResources::cameraParking,
				).copy(
					isNew = configBehavior.hasFlag(BaseFeatureFlag.OffStreetCameraParkingMenuIconEnabled) && status.showCameraParkingNewIcon,
				).takeIf {
					// The camera-park entry appears if the initialization check returns true or
					// its menu-item flag is on. The new badge needs both its icon flag and
					// status.showCameraParkingNewIcon.
					repo.dao.dao.isInitialized() == true ||
						configBehavior.hasFlag(BaseFeatureFlag.OffstreetCameraParkingMenuItemEnabled)
				},
				createItem(
					navigateTo = MenuDestination.NotificationSettings,
					title = NavigationResourceIds.menu_notification_settings,
					rallyIcon = AccountIconResources::reminder
				),
				createItem(
					navigateTo = MenuDestination.Subscriptions,
					title = NavigationResourceIds.menu_b2c_subscriptions_v2,
					rallyIcon = AccountIconResources::subscription
				).copy(
					isNew = status.userEligibility?.showNewBadge == true
				).takeIf { status.userEligibility?.isEligible == true },
				createItem(
					navigateTo = MenuDestination.Business,
					title = NavigationResourceIds.action_right_business,
					rallyIcon = AccountIconResources::b2B
				),
				createItem(
					navigateTo = MenuDestination.Reservations,
					title = NavigationResourceIds.action_right_reservations,
					rallyIcon = AccountIconResources::externalLink
				).takeIf {
					// Reservations needs both the flag and the user's eligibility from status.
					configBehavior.hasFlag(CoreFeatureFlags.ReservationMainMenuItem) && status.isUserEligibleForReservations
				},
				createItem(
					navigateTo = MenuDestination.Messages,
					title = NavigationResourceIds.menu_messages,
					rallyIcon = AccountIconResources::message
				).copy(
					notificationDot = MenuItemData.NotificationDot(repoV2.brazeManager.countUnviewedContentCards()),
				),
				createItem(
					navigateTo = MenuDestination.Permits,
					title = NavigationResourceIds.menu_permits,
					rallyIcon = AccountIconResources::calendar
				)
					.takeIf {
						// Permits are hidden when the selected account's country code is "US".
						// Otherwise they need the redesign flag on and the hide flag off.
						AccountSummaries.toSummary(repo.dao.dao.getSelectedAccount()).countryCode != "US" &&
								configBehavior.hasFlag(CoreFeatureFlags.ActivityRedesignEnabled) &&
								!configBehavior.hasFlag(CoreFeatureFlags.HidePermitsEnabled)
					},
				createItem(
					navigateTo = MenuDestination.Invite,
					title = NavigationResourceIds.menu_referrals,
					rallyIcon = AccountIconResources::referral,
				)
					.takeIf {
						// Invite needs a referral program and the flag read through the referral
						// helper's own configBehavior.
						repo.referralHelper.findReferralProgram() != null &&
								repo.referralHelper.configBehavior.hasFlag(CoreFeatureFlags.MenuInviteFriendsEnabled)
					},
				createItem(
					navigateTo = MenuDestination.Help,
					title = NavigationResourceIds.menu_help,
					rallyIcon = AccountIconResources::help
				).takeIf { !configBehavior.hasFlag(CoreFeatureFlags.AiChatbot) },
				createItem(
					navigateTo = MenuDestination.TermsAndConditions,
					title = NavigationResourceIds.menu_terms_and_conditions,
					rallyIcon = AccountIconResources::invoice
				).takeIf { repo.phoneUserHelper.isRegisteredCountry(CountryRegistry.france) },
				createItem(
					navigateTo = MenuDestination.AiChatbot,
					title = NavigationResourceIds.menu_ai_chatbot,
					rallyIcon = AccountIconResources::user
				).takeIf { configBehavior.hasFlag(CoreFeatureFlags.AiChatbot) },
				MenuItemData(
					navigateTo = MenuDestination.DevOptions,
					title = NavigationResourceIds.menu_dev_options,
					rallyIcon = null,
					fallbackIcon = R.drawable.ic_side_menu_devoptions,
				).takeIf {
					// Help and AiChatbot use opposite tests of the same flag, so exactly one of
					// them appears.
					configBehavior.hasFlag(CoreFeatureFlags.ExperimentalFeatureChannel)
				},
			).toImmutableList()
		)
	}

	companion object {
		/**
		 * Defaults are fallbackIcon null, isNew false and dot 0. Callers change these with copy,
		 * while DevOptions is built directly to set a fallback icon with no rallyIcon.
		 */
		private fun createItem(
			navigateTo: MenuDestination,
			title: Int,
			rallyIcon: KProperty1<AccountIconResources, Int>?
		): MenuItemData {
			return MenuItemData(
				navigateTo = navigateTo,
				title = title,
				rallyIcon = rallyIcon
			)
		}
	}

	/**
	 * Holds the grid and list that getMenuItems returns together.
	 */
	data class MenuItems(
		val grid: MenuGrid,
		val list: ImmutableList<MenuItemData>,
	)

	/**
	 * Always has exactly four cells, none of them optional, unlike the list.
	 */
	data class MenuGrid(
		val topStart: MenuItemData,
		val topEnd: MenuItemData,
		val bottomStart: MenuItemData,
		val bottomEnd: MenuItemData,
	)

	/**
	 * rallyIcon is a property reference on AccountIconResources rather than a resolved id, while
	 * fallbackIcon is a drawable id.
	 */
	data class MenuItemData(
		val navigateTo: MenuDestination,
		val title: Int,
		val rallyIcon: KProperty1<AccountIconResources, Int>?,
		val fallbackIcon: Int? = null,
		val isNew: Boolean = false,
		val notificationDot: NotificationDot = NotificationDot(0),
	) {
		/**
		 * Value class, so equality compares the wrapped Int.
		 */
		@JvmInline
		value class NotificationDot(val value: Int) {
			init {
				// Negative counts throw IllegalArgumentException, so a source such as
				// getPermitCount returning -1 would make getMenuItems throw.
				require(value >= 0) { "Should be a positive value or zero" }
			}

			companion object {
				/**
				 * NONE wraps Int.MAX_VALUE, so it equals only another dot holding that same value.
				 */
				val NONE = NotificationDot(Int.MAX_VALUE)
			}
		}
	}
}
