/*
 * Exposes corporate configuration flags as computed properties over a KeyValueStore. Each getter
 * queries the store on every read, so nothing is cached and callers always see the current config.
 * The revamp variant also depends on the isLoggedIn check to pick which field to parse.
 */
package net.quarotro.android.corporate.feature.common.configdata.models

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.configdata.models.CoreStringFields
import unnamed.KeyValueStore
import unnamed.LoggedInChecker
import unnamed.enumFromStringField

/**
 * Corporate configuration flags exposed as properties; each read queries the current config.
 */
class BusinessConfigFlags(
    val configBehavior: KeyValueStore,
    private val marketCountryProvider: LoggedInChecker,
) {
    /**
     * Each of these four Boolean getters is a direct hasFlag check on its matching
     * CoreFeatureFlags entry.
     */
    val isSubscriptionOverviewEnabled: Boolean
        get() = configBehavior.hasFlag(CoreFeatureFlags.BusinessSubscriptionOverviewEnabled)

    val isReuseB2CMethodOfPaymentEnabled: Boolean
        get() = configBehavior.hasFlag(CoreFeatureFlags.BusinessReuseB2CMethodOfPaymentEnabled)

    val isSimplifiedRegistrationFlowEnabled: Boolean
        get() = configBehavior.hasFlag(CoreFeatureFlags.BusinessSimplifiedRegistrationFlowEnabled)

    val isProfileLabelExpEnabled: Boolean
        get() = configBehavior.hasFlag(CoreFeatureFlags.BusinessProfileLabelExpEnabled)

    /**
     * When isLoggedIn() returns true, the US string field is parsed into the US enum; otherwise
     * the EU field is parsed into the EU enum. Either result is exposed as the nullable
     * RevampV2Variant.
     */
    val revampV2Variant: BusinessProductPackageExperiment.RevampV2Variant? get() =
        if (marketCountryProvider.isLoggedIn()) configBehavior.enumFromStringField(
            stringField = CoreStringFields.BusinessProductPackageRevampV2USExperimentVariant,
            enumClass = BusinessProductPackageExperiment.RevampV2Variant.US::class.java
        )
        else configBehavior.enumFromStringField(
            stringField = CoreStringFields.BusinessProductPackageRevampV2EUExperimentVariant,
            enumClass = BusinessProductPackageExperiment.RevampV2Variant.EU::class.java
        )
}
