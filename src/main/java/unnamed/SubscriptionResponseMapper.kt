/*
 * Turns subscription API responses into domain models, choosing the mapping from the requested
 * Java Type. deserialize compares the type with each known response class and casts data to match;
 * any other type passes data through unchanged. Private extension helpers map banners and actions,
 * turning the server's string codes into enums. Unknown codes are reported to errorRecorder
 * instead of being thrown. mapAction recurses into the action nested in its details and carries
 * the package's free-trial flag down.
 */
package unnamed

import java.lang.reflect.Type

import com.squareup.moshi.Moshi

import net.quarotro.android.subscriptions.repo.UnsupportedBannerType
import net.quarotro.android.subscriptions.repo.UnsupportedSubscriptionActionType
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.DetailsContentType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CPackageManagement
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSResult
import net.quarotro.android.subscriptions.repo.network.models.ApiHttpError
import net.quarotro.android.subscriptions.repo.network.models.ApiIsUserEligibleResponse
import net.quarotro.android.subscriptions.repo.network.models.B2CSAction
import net.quarotro.android.subscriptions.repo.network.models.B2CSBanner
import com.squareup.moshi.internal.Util

class SubscriptionResponseMapper(
    val errorRecorder: CrashlyticsLogger,
) {
    /**
     * data must match the branch's type, or the cast throws ClassCastException. The inferred
     * result is nullable because the error branch can yield null.
     */
    fun deserialize(data: Any, type: Type) = when {
        type == ApiB2CSResult::class.java -> {
            val result = data as ApiB2CSResult
            // A missing package list becomes an empty list. isPrimaryPhoneNumberVerified is true
            // only when the field is exactly true, so null counts as false.
            SubscriptionsInfo(
                title = result.title,
                subtitle = result.subtitle,
                topBanner = result.topBanner?.mapBanner(),
                packages = result.packages
                    ?.map { pkg ->
                        SubscriptionPackage(
                            id = pkg.internalProductPackageId,
                            epicId = pkg.externalProductPackageId,
                            name = pkg.productPackageName,
                            type = pkg.type,
                            isFreeTrial = pkg.isFreeTrial,
                            isCurrent = pkg.isCurrent,
                            header = pkg.header.let {
                                // The header is always mapped; let only binds it as it.
                                SubscriptionPackageHeader(
                                    title = it.title,
                                    subtitle = it.subtitle,
                                    note = it.note,
                                    badge = it.badgeTitle,
                                )
                            },
                            topBanner = pkg.topBanner?.mapBanner(),
                            bottomBanner = pkg.bottomBanner?.mapBanner(),
                            contentItems = pkg.contentItems.orEmpty(),
                            action = pkg.action?.mapAction(pkg.isFreeTrial),
                            b2bUpsell = pkg.b2bUpsellInfo?.let {
                                // Upsell info is built only when the package carries
                                // b2bUpsellInfo; otherwise it stays null.
                                UpsellInfo(
                                    title = it.title,
                                    message = it.message,
                                    positiveActionTitle = it.positiveActionTitle,
                                    negativeActionTitle = it.negativeActionTitle,
                                )
                            },
                        )
                    }
                    .orEmpty(),
                isEligible = result.isEligible,
                isPrimaryPhoneNumberVerified = result.isPrimaryPhoneNumberVerified == true,
                localParkerInfo = result.localParkerInfo?.message,
            )
        }

        // Here data must be the raw error body string; a body that parses to no error, or has no
        // error code, yields null.
        type == ApiHttpError::class.java -> {
            (data as String)
                .let {
                    // A new Moshi instance and adapter are built on every call. Malformed JSON
                    // makes fromJson throw instead of returning null.
                    Moshi.Builder()
                        .build()
                        .adapter<ApiHttpError>(type, Util.NO_ANNOTATIONS, null)
                        .fromJson(it)
                }
                ?.error?.code
        }

        type == ApiIsUserEligibleResponse::class.java -> {
            val response = data as ApiIsUserEligibleResponse
            // hasSubscription compares subscriptionType with "SUBSCRIPTION" ignoring case, so
            // "Subscription" also matches. A null id list becomes an empty set, and duplicate ids
            // collapse.
            Eligibility(
                isEligible = response.isEligible,
                showNewBadge = response.showNewBadge,
                hasSubscription = response.subscriptionType.equals("SUBSCRIPTION", true),
                possibleProducts = response.availableSubscriptionProductPackagesIds?.toSet() ?: emptySet(),
            )
        }

        type == ApiB2CPackageManagement::class.java -> {
            (data as ApiB2CPackageManagement).let {
                // Only the management URL is kept from the response.
                PackageManagementInfo(url = it.url)
            }
        }

        else -> data
    }

    /**
     * Matching is case-sensitive, so "warning" is not recognized. It is logged as
     * UnsupportedBannerType and falls back to INFO, so an unknown type never stops the mapping.
     */
    private fun B2CSBanner.mapBanner() = Banner(
        title = title,
        type = when (type) {
            "Warning" -> BannerType.WARNING
            "Error" -> BannerType.ERROR
            "Info" -> BannerType.INFO
            else -> {
                val e = UnsupportedBannerType(type, title)
                errorRecorder.logException(e)
                BannerType.INFO
            }
        }
    )

    /**
     * Subscribe, Unsubscribe and Renew pick their trial variant when isFreeTrial is true; for
     * example, "Renew" on a trial gives RENEW_TRIAL. Any other string is logged and makes the
     * whole action null.
     */
    private fun B2CSAction.mapAction(isFreeTrial: Boolean): SubscriptionAction? {
        val type = when (type) {
            "Local Parker" -> SubscriptionActionType.LOCAL_PARKER
            "Subscribe" -> if (isFreeTrial) SubscriptionActionType.SUBSCRIBE_TRIAL else SubscriptionActionType.SUBSCRIBE
            "Unsubscribe" -> if (isFreeTrial) SubscriptionActionType.CANCEL_TRIAL else SubscriptionActionType.UNSUBSCRIBE
            "Renew" -> if (isFreeTrial) SubscriptionActionType.RENEW_TRIAL else SubscriptionActionType.RENEW
            else -> {
                val e = UnsupportedSubscriptionActionType(type, title)
                errorRecorder.logException(e)
                null
            }
        }
        // Returning here for an unknown type means no alert or details are built for that action.
        type ?: return null
        return SubscriptionAction(
            title = title,
            type = type,
            alert = alert?.let {
                Alert(
                    it.title,
                    it.description,
                    it.positiveActionTitle,
                    it.negativeActionTitle,
                )
            },
            details = details?.let {
                SubscriptionDetails(
                    title = it.title,
                    items = ArrayList(it.items?.map {
                        DetailsComponentItem(
                            title = it.title,
                            value = it.value,
                            type = it.type.toDetailsContentType(),
                        )
                    }.orEmpty()),
                    paymentItem = it.paymentItem?.let {
                        DetailsPaymentSection(
                            title = it.title,
                            type = it.type.toDetailsContentType(),
                        )
                    },
                    priceInfo = it.priceInfo,
                    renewalInfo = it.renewalInfo,
                    totalPriceItem = it.totalPriceItem?.let {
                        DetailsComponentItem(
                            title = it.title,
                            value = it.value,
                            type = it.type.toDetailsContentType(),
                        )
                    },
                    consentText = it.consentText,
                    action = it.action.mapAction(isFreeTrial),
                )
            },
        )
    }

    private companion object {
        /**
         * Matching is exact and case-sensitive, so null, unknown or differently cased strings all
         * map to OTHER.
         */
        fun String?.toDetailsContentType() = when (this) {
            "TOTAL" -> DetailsContentType.TOTAL
            "BILLING_FREQUENCY" -> DetailsContentType.BILLING_FREQUENCY
            "SUBSCRIPTION_STARTS" -> DetailsContentType.SUBSCRIPTION_STARTS
            "FREE_TRIAL_ENDS" -> DetailsContentType.FREE_TRIAL_ENDS
            "PAYMENT" -> DetailsContentType.PAYMENT
            else -> DetailsContentType.OTHER
        }
    }
}
