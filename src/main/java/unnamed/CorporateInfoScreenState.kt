/*
 * Immutable data for a corporate info screen: app name, title and description, plus offers
 * checklist, what-happens, trouble and why sections. The why section and the customer care info
 * may be null. As nested data classes, two states are equal when every field matches.
 */
package unnamed

data class CorporateInfoScreenState(
    val appName: String,
    val title: String,
    val description: String,
    val offersSection: OffersSection,
    val whatHappensSection: WhatHappensSection,
    val haveTroublesSection: HaveTroublesSection,
    val whySection: WhySection?,
) {
    data class OffersSection(
        val header: String,
        val checklist: List<String>,
    )

    data class WhatHappensSection(
        val header: String,
        val description: String,
    )

    data class HaveTroublesSection(
        val header: String,
        val description: String,
        val customerCareInfo: CustomerCareInfo?,
    )

    data class CustomerCareInfo(
        val displayNumber: String,
        val phoneNumber: String,
    )

    data class WhySection(
        val header: String,
        val description: String,
    )
}
