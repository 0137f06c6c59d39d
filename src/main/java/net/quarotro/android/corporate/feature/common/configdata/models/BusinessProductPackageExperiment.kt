package net.quarotro.android.corporate.feature.common.configdata.models

/**
 * The product package experiment a user is in, read from remote config: a RevampV2 variant for
 * the user's market, else a confirmation-step variant, else the default flow. The variants are
 * parsed from config by constant name.
 */
sealed interface BusinessProductPackageExperiment {
    data object DefaultVariant : BusinessProductPackageExperiment

    sealed interface RevampV2Variant : BusinessProductPackageExperiment {
        val name: String

        enum class EU : RevampV2Variant {
            VariantB,
            VariantC,
            VariantD,
        }

        enum class US : RevampV2Variant {
            VariantB,
        }
    }

    enum class ConfirmationStepVariant : BusinessProductPackageExperiment {
        Control,
        VariantA,
        VariantB,
    }
}
