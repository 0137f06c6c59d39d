/*
 * Defines a closed set of brand identifiers whose string value comes from the matching OneAppBrand
 * entry and is exposed through AnalyticsValue. Each subclass follows one pattern: a shared
 * companion instance built from that entry's brandIdentifier, equality by class alone, a fixed
 * hash constant and a fixed toString label. The constructors are public, so other instances of a
 * subclass can exist, but each of them still equals that subclass's shared instance.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * Sealed, so the subclasses listed here are all there are and a when over BrandId can be
 * exhaustive; value is final, so no subclass can change what it reports.
 */
sealed class BrandId(final override val value: String) : AnalyticsValue {
    class MitavikUSPark915Brand(value: String) :
        BrandId(value) {
        /**
         * Equality checks only the class, not value: MitavikUSPark915Brand("a") equals
         * MitavikUSPark915Brand("b"), and both equal instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSPark915Brand
        /**
         * A constant per class keeps hashCode consistent with the class-only equals, so every
         * instance of this subclass hashes alike as a map or set key.
         */
        override fun hashCode(): Int = 746771312
        /**
         * Returns a fixed label, not value, so logs show this label while value carries the brand
         * identifier.
         */
        override fun toString(): String = "ParkmobileUSPark915"
        companion object {
            /**
             * The shared instance of this brand, with its value taken from the OneAppBrand entry's
             * brandIdentifier.
             */
            val instance = MitavikUSPark915Brand(OneAppBrand.MitavikUSPark915.brandIdentifier)
        }
    }

    /**
     * Each further subclass repeats the pattern above with its own OneAppBrand entry, hash
     * constant and label; adding a brand means adding such a subclass, which every exhaustive when
     * over BrandId then has to handle.
     */
    class MitavikUSFWParkBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSFWParkBrand
        override fun hashCode(): Int = 1390109982
        override fun toString(): String = "MitavikUSFWPark"
        companion object {
            val instance = MitavikUSFWParkBrand(OneAppBrand.MitavikUSFWPark.brandIdentifier)
        }
    }

    class MitavikUSParkDSMBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkDSMBrand
        override fun hashCode(): Int = 746782961
        override fun toString(): String = "MitavikUSParkDSM"
        companion object {
            val instance = MitavikUSParkDSMBrand(OneAppBrand.MitavikUSParkDSM.brandIdentifier)
        }
    }

    class MitavikUSGoMobilePGHBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSGoMobilePGHBrand
        /**
         * Hash constants may be negative; hashCode only has to agree with equals, so their sign
         * and size do not matter.
         */
        override fun hashCode(): Int = -330615228
        override fun toString(): String = "MitavikUSGoMobilePGH"
        companion object {
            val instance =
                MitavikUSGoMobilePGHBrand(OneAppBrand.MitavikUSGoMobilePGH.brandIdentifier)
        }
    }

    class MitavikUS717ParkingBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUS717ParkingBrand
        override fun hashCode(): Int = -417548386
        override fun toString(): String = "ParkmobileUS717Parking"
        companion object {
            val instance =
                MitavikUS717ParkingBrand(OneAppBrand.MitavikUS717Parking.brandIdentifier)
        }
    }

    class MitavikUSMKEParkBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSMKEParkBrand
        override fun hashCode(): Int = 1707063950
        override fun toString(): String = "MitavikUSMKEPark"
        companion object {
            val instance =
                MitavikUSMKEParkBrand(OneAppBrand.MitavikUSMKEPark.brandIdentifier)
        }
    }

    class MitavikUSParkLancasterBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkLancasterBrand
        override fun hashCode(): Int = 463408120
        override fun toString(): String = "MitavikUSParkLancaster"
        companion object {
            val instance =
                MitavikUSParkLancasterBrand(OneAppBrand.MitavikUSParkLancaster.brandIdentifier)
        }
    }

    class MitavikUSParkColumbusBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkColumbusBrand
        override fun hashCode(): Int = 1702117397
        override fun toString(): String = "MitavikUSParkColumbus"
        companion object {
            val instance =
                MitavikUSParkColumbusBrand(OneAppBrand.MitavikUSParkColumbus.brandIdentifier)
        }
    }

    class MitavikUSParkHoustonBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkHoustonBrand
        override fun hashCode(): Int = 1175548673
        override fun toString(): String = "MitavikUSParkHouston"
        companion object {
            val instance =
                MitavikUSParkHoustonBrand(OneAppBrand.MitavikUSParkHouston.brandIdentifier)
        }
    }

    class MitavikUSMeterUpParkingBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSMeterUpParkingBrand
        override fun hashCode(): Int = 1824581847
        /**
         * The label's lowercase "meterUp" follows the OneAppBrand entry name, not this class name,
         * so code matching on toString must use this spelling.
         */
        override fun toString(): String = "MitavikUSmeterUpParking"
        companion object {
            val instance =
                MitavikUSMeterUpParkingBrand(OneAppBrand.MitavikUSmeterUpParking.brandIdentifier)
        }
    }

    class MitavikUSParkMauiBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkMauiBrand
        override fun hashCode(): Int = 1675718229
        override fun toString(): String = "MitavikUSParkMaui"
        companion object {
            val instance =
                MitavikUSParkMauiBrand(OneAppBrand.MitavikUSParkMaui.brandIdentifier)
        }
    }

    class MitavikUSParkBostonBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkBostonBrand
        override fun hashCode(): Int = -549554758
        override fun toString(): String = "MitavikUSParkBoston"
        companion object {
            val instance =
                MitavikUSParkBostonBrand(OneAppBrand.MitavikUSParkBoston.brandIdentifier)
        }
    }

    class MitavikUSParkLouieBrand(value: String) :
        BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSParkLouieBrand
        override fun hashCode(): Int = 407151201
        override fun toString(): String = "MitavikUSParkLouie"
        companion object {
            val instance =
                MitavikUSParkLouieBrand(OneAppBrand.MitavikUSParkLouie.brandIdentifier)
        }
    }

    class QuarotroBrand(value: String) : BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is QuarotroBrand
        override fun hashCode(): Int = 1082202565
        override fun toString(): String = "Quarotro"
        companion object {
            val instance = QuarotroBrand(OneAppBrand.Quarotro.brandIdentifier)
        }
    }

    class MitavikNLBrand(value: String) : BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is MitavikNLBrand
        override fun hashCode(): Int = 1501291043
        override fun toString(): String = "MitavikNL"
        companion object {
            /**
             * The identifier comes from OneAppBrand.Pmnl while the class and label say MitavikNL;
             * equality still goes by class, not by that entry.
             */
            val instance = MitavikNLBrand(OneAppBrand.Pmnl.brandIdentifier)
        }
    }

    class MitavikUSBrand(value: String) : BrandId(value){
        override fun equals(other: Any?): Boolean = this === other || other is MitavikUSBrand
        override fun hashCode(): Int = 1501291267
        override fun toString(): String = "MitavikUS"
        companion object {
            /**
             * This identifier comes from OneAppBrand.Pmus; MitavikUSBrand is a separate class from
             * MitavikNLBrand, so the two never compare equal even if their values matched.
             */
            val instance = MitavikUSBrand(OneAppBrand.Pmus.brandIdentifier)
        }
    }

    class RingGoBrand(value: String) : BrandId(value) {
        override fun equals(other: Any?): Boolean = this === other || other is RingGoBrand
        override fun hashCode(): Int = -960253903
        /**
         * The label's capitalisation differs from the class name, since toString is a fixed string
         * rather than derived from the class.
         */
        override fun toString(): String = "Ringgo"
        companion object {
            val instance = RingGoBrand(OneAppBrand.Ringgo.brandIdentifier)
        }
    }
}
