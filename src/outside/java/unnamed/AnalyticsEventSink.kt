/*
 * Turns UI analytics triggers into concrete tracker events and hands each one to the recorder
 * taken from the injected holder. track first branches on the trigger family. For TrackingEvent
 * subtypes, it reads areaId, account and plugId from the payload, describes the account, picks a
 * customer type and builds the matching event class. For InfoScreenEvent subtypes, it builds a
 * fixed event from a constant. Each handled branch records one event and returns. A trigger from
 * neither family falls through and records nothing.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

public class AnalyticsEventSink(
	public val tracker: AnalyticsHolder5
) {
	public fun track(event: AnalyticsTrigger) {
		val recorder = tracker.analyticsRecorder
		if (event is TrackingEvent) {
			// payload() is called for every TrackingEvent before the subtype is checked, so each
			// subtype's payload must supply areaId, account and plugId. Only the two screen-seen
			// branches read reported, and only ConfirmationScreenSeen reads confirmed.
			val extractedEvent = event.payload()
			var areaId: Long
			// These locals are shared across the branches and assigned again in each one. account
			// may be null, and every branch still produces an event in that case.
			var account: Account?
			var plugId: Long
			var accountType: String
			var reported: Boolean
			// The subtypes are tested in turn; the first match records its event and returns at
			// once.
			if (event is TrackingEvent.AreaInfoTapped) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				// The customer type is Corporate only when an account exists and isCorporate()
				// returns true; a null account or any other account gives Private. For example,
				// account = null yields Private, while accountType still comes from
				// AccountDescriber.describe(null). The same rule repeats in the following
				// branches, except the price-confirmation one.
				val customerType = if (account != null && account.isCorporate()) AreaInfoTappedEvent.CustomerType.Corporate else AreaInfoTappedEvent.CustomerType.Private
				recorder.record(
					AreaInfoTappedEvent(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event is TrackingEvent.ConfirmationBackTapped) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				val customerType: ChargingConfirmationBackTapped.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingConfirmationBackTapped.CustomerType.Corporate
				} else {
					customerType = ChargingConfirmationBackTapped.CustomerType.Private
				}

				recorder.record(
					ChargingConfirmationBackTapped(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event is TrackingEvent.PriceDetailsViewed) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				val customerType: ChargingPriceDetailsEvent.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingPriceDetailsEvent.CustomerType.Corporate
				} else {
					customerType = ChargingPriceDetailsEvent.CustomerType.Private
				}

				recorder.record(
					ChargingPriceDetailsEvent(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event is TrackingEvent.ConfirmationScreenSeen) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				reported = extractedEvent.reported
				// confirmed is nullable and is passed to the event unchanged, while reported is a
				// plain Boolean.
				val confirmed: Boolean? = extractedEvent.confirmed
				val customerType: ChargingConfirmationScreenSeenEvent.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingConfirmationScreenSeenEvent.CustomerType.Corporate
				} else {
					customerType = ChargingConfirmationScreenSeenEvent.CustomerType.Private
				}

				accountType = AccountDescriber.describe(account)
				recorder.record(
					ChargingConfirmationScreenSeenEvent(
						areaId,
						accountType,
						customerType,
						plugId,
						reported,
						confirmed
					)
				)
				return
			} else if (event is TrackingEvent.CardTapped) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				val customerType: ChargingCardTapped.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingCardTapped.CustomerType.Corporate
				} else {
					customerType = ChargingCardTapped.CustomerType.Private
				}

				recorder.record(
					ChargingCardTapped(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event is TrackingEvent.PaymentTapped) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				val customerType: ChargingPaymentTapped.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingPaymentTapped.CustomerType.Corporate
				} else {
					customerType = ChargingPaymentTapped.CustomerType.Private
				}

				recorder.record(
					ChargingPaymentTapped(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event is TrackingEvent.ConfirmationTapped) {
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				accountType = AccountDescriber.describe(account)
				val customerType: ChargingConfirmationTapped.CustomerType
				if (account != null && account.isCorporate()) {
					customerType = ChargingConfirmationTapped.CustomerType.Corporate
				} else {
					customerType = ChargingConfirmationTapped.CustomerType.Private
				}

				recorder.record(
					ChargingConfirmationTapped(
						areaId,
						accountType,
						customerType,
						plugId
					)
				)
				return
			} else if (event !is TrackingEvent.PriceConfirmationScreenSeen) {
				throw NoWhenBranchMatchedException()
			} else {
				// Unlike ConfirmationScreenSeen, this event carries reported but no confirmed
				// value.
				areaId = extractedEvent.areaId
				account = extractedEvent.account
				plugId = extractedEvent.plugId
				reported = extractedEvent.reported
				accountType = AccountDescriber.describe(account)
				val customerType3: ChargingPriceConfirmationScreenSeen.CustomerType.Standard
				if (account != null && account.isPrivate()) {
					customerType3 = ChargingPriceConfirmationScreenSeen.CustomerType.Standard
				} else {
					customerType3 = ChargingPriceConfirmationScreenSeen.CustomerType.Standard
				}

				recorder.record(
					ChargingPriceConfirmationScreenSeen(
						areaId,
						accountType,
						customerType3,
						plugId,
						reported
					)
				)
				return
			}
		} else if (event is InfoScreenEvent) {
			if (event is InfoScreenEvent.Dismissed) {
				recorder.record(InfoDismissedEvent(1))
				return
			} else if (event is InfoScreenEvent.Viewed) {
				recorder.record(InfoViewedEvent(2))
				return
			} else if (event !is InfoScreenEvent.ActionTapped) {
				// An InfoScreenEvent subtype other than Dismissed, Viewed or ActionTapped throws
				// here instead of being skipped.
				throw NoWhenBranchMatchedException()
			} else {
				recorder.record(InfoActionEvent(0))
				return
			}
		}
	}
}
