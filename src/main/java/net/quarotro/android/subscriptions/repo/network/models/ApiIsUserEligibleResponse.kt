package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiIsUserEligibleResponse(
    /**
     *  Whether the user is eligible to subscribe to any of the subscriptions
     */
    @Json(name = "eligible") val isEligible: Boolean,
    /**
     *  Whether the "new" badge should be shown
     */
    @Json(name = "newBadge") val showNewBadge: Boolean,
    /**
     *  Type of subscription the user has
     */
    val subscriptionType: String?,
    /**
     *  List of the subscription product package IDs the user is eligible for.
     */
    val availableSubscriptionProductPackagesIds: List<Long>?,
)
