/*
 * Defines the string-valued config entries as a closed set of singletons, each carrying the key
 * the remote provider looks up plus a title, subtitle, category and domain for describing it.
 * Because the base class implements TrackedEventSink, any of these objects can be handed to
 * LaunchDarklyConfigProvider.getStringField, which reads the flag under key and falls back to an
 * empty string. The companion constants are the string values one of these fields may come back
 * with.
 */
package net.quarotro.android.configdata.models

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain
import unnamed.TrackedEventSink

/**
 * Sealed, so every string entry is one of the objects declared below; the key is what reaches the
 * flag client, while title and subtitle are descriptive text only.
 */
sealed class CoreStringFields(
    override val key : String,
    override val title: String,
    override val subtitle: String,
    override val category: Category,
    override val domain: Domain
): TrackedEventSink {
    /**
     * Variant labels are plain strings, so a returned value must match one of them exactly,
     * including case and the space.
     */
    companion object {
        /**
         * The control label is "Variant D", not "Variant A", so control cannot be found by
         * ordering the labels.
         */
        const val CONTROL = "Variant D"

        /**
         * Variants A to C skip the add-vehicle screen, the add-payment screen, or both.
         */
        const val SKIP_ADD_VEHICLE_AND_ADD_PAYMENT_SCREEN = "Variant A"
        const val SKIP_ADD_VEHICLE_SCREEN = "Variant B"
        const val SKIP_ADD_PAYMENT_SCREEN = "Variant C"

        /**
         * Variants E to G hide the skip option on the add-vehicle screen, the add-payment screen,
         * or both.
         */
        const val HIDE_SKIP_ON_ADD_VEHICLE = "Variant E"
        const val HIDE_SKIP_ON_ADD_PAYMENT = "Variant F"
        const val HIDE_SKIP_ON_ADD_VEHICLE_AND_ADD_PAYMENT = "Variant G"

        /**
         * The only label here that is not of the "Variant X" form.
         */
        const val EXPERIMENT_OFF = "Off"
    }

    /**
     * The EU and US revamp entries differ only in the region part of the key, title and subtitle.
     */
    data object BusinessProductPackageRevampV2EUExperimentVariant: CoreStringFields(
        key = "feature_product_package_revamp_v2_eu_experiment_enabled",
        title ="B2B Product Package Revamp V2 EU Experiment",
        subtitle = "Shows alternative version of Corporate Product Package Screen, revamp V2 EU experiment",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    data object BusinessProductPackageRevampV2USExperimentVariant: CoreStringFields(
        key = "feature_product_package_revamp_v2_us_experiment_enabled",
        title ="B2B Product Package Revamp V2 US Experiment",
        subtitle = "Shows alternative version of Corporate Product Package Screen, revamp V2 US experiment",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * Read as a string rather than a boolean even though the key ends in "enabled".
     */
    data object BusinessProductPackageConfirmationExperimentVariant: CoreStringFields(
        key = "feature_business_productpackage_confirmation_experiment_enabled",
        title ="B2B Product Package Confirmation Step Experiment",
        subtitle = "Enable business product package - confirmation step - two variants - experiment",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )
    data object ExperimentUpsellScreenInRegistration: CoreStringFields(
        key = "experiment_registration_upsell_subscription",
        title ="Experiment Upsell Screen in Registration",
        subtitle = "Enables the Upsell Screen in the Registration Flow",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Uses its own key rather than extending the key of ExperimentUpsellScreenInRegistration, so
     * the two are looked up independently.
     */
    data object ExperimentUpsellScreenInRegistrationExtended: CoreStringFields(
        key = "experiment_subscriptions_upsell_screen_in_registration_extended",
        title ="Experiment Upsell Screen in Registration Extended",
        subtitle = "Enables the Upsell Screen in the Registration Flow for countries other than DE and IT",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    data object ExperimentRemoveOptionalRegistration: CoreStringFields(
        key = "feature_experiment_remove_optional_registration_enabled",
        title = "Experiment Remove Optional Registration",
        subtitle = "Enables the experiment that removes optional registration screens",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Categorised under ENVIRONMENT and owned by the PLATFORM domain, unlike the experiment
     * entries above.
     */
    data object LocalHostUrl: CoreStringFields(
        key = "localhost-url",
        title ="Localhost URL",
        subtitle = "Set the URL for the local environment to be used",
        category = Category.ENVIRONMENT,
        domain = Domain.PLATFORM
    )

    /**
     * The value is a URL string returned as-is by the flag lookup.
     */
    data object MainMapStyleURL: CoreStringFields(
        key = "mapbox_main_style_url",
        title = "Main Map Style URL",
        subtitle = "The main map style url provided by Launch Darkly",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

}
