/*
 * Models the price block's states: a flat price (Data), an hourly breakdown (HourlyPriceData) and
 * four singleton states that carry no data. The value classes compare every field, matching
 * nullable Doubles through boxed equals, and hash with a multiply-by-31 chain. The singletons
 * compare by type and return fixed hash constants. Because the interface is sealed, its subtypes
 * must live in this package and module, so a when over them can be exhaustive.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

sealed interface PriceBlockBasicState {

    /**
     * The secondary constructor takes totalCostAfterDiscounts before currency, always sets
     * isHourly to false and fixes totalTitleRef to
     * PriceStringIds.wheel_common_price_display_total. For example, mask 0x40 with a discount cost
     * of 5.0 still stores null, while mask 0 keeps 5.0.
     */
    class Data(
        val totalAmount: Double?,
        val serviceFeeAmount: Double?,
        val currency: String?,
        val isHourly: Boolean,
        val totalCostAfterDiscounts: Double?,
        val totalTitleRef: Int
    ) : PriceBlockBasicState {

        // Bit 0x40 of defaultsMask leaves totalCostAfterDiscounts unset
        constructor(
            defaultsMask: Int,
            totalAmount: Double?,
            serviceFeeAmount: Double?,
            totalCostAfterDiscounts: Double?,
            currency: String?
        ) : this(
            totalAmount,
            serviceFeeAmount,
            currency,
            false,
            if ((defaultsMask and 0x40) != 0) null else totalCostAfterDiscounts,
            PriceStringIds.wheel_common_price_display_total
        )

        /**
         * Intrinsics.areEqual falls back to Double.equals, so two NaN amounts match but 0.0 and
         * -0.0 do not. This agrees with the Double.hashCode values used in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Data) {
                    if (Intrinsics.areEqual(totalAmount, other.totalAmount) &&
                        Intrinsics.areEqual(serviceFeeAmount, other.serviceFeeAmount) &&
                        currency == other.currency && isHourly == other.isHourly &&
                        Intrinsics.areEqual(totalCostAfterDiscounts, other.totalCostAfterDiscounts) &&
                        totalTitleRef == other.totalTitleRef
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Builds a multiply-by-31 chain in declaration order, with null counting as 0. isHourly is
         * folded in by BooleanHashCombiner, which gets the running hash and 29791 (31 cubed).
         * totalTitleRef's own int value is added last, unmultiplied.
         */
        override fun hashCode(): Int {
            val amountHash = (totalAmount?.hashCode() ?: 0) * 31
            val feeHash = (amountHash + (serviceFeeAmount?.hashCode() ?: 0)) * 31
            val hourlyHash = BooleanHashCombiner.combine((feeHash + (currency?.hashCode() ?: 0)) * 31, 29791, isHourly)
            val discountHash = (hourlyHash + (totalCostAfterDiscounts?.hashCode() ?: 0)) * 31
            return totalTitleRef.hashCode() + discountHash
        }

        /**
         * The output contains hourlyRate=null and startStopHourlyData=null as fixed literals;
         * neither is a field of this class.
         */
        override fun toString(): String {
            val b2 = StringBuilder("Data(totalAmount=")
            b2.append(totalAmount)
            b2.append(", serviceFeeAmount=")
            b2.append(serviceFeeAmount)
            b2.append(", currency=")
            // The ", totalCostAfterDiscounts=" label travels inside the fixed text passed here.
            // That is why the discount value is appended directly afterwards without a label of
            // its own.
            BooleanFieldAppender.appendWithFlag(
                currency,
                ", isHourly=",
                ", hourlyRate=null, startStopHourlyData=null, totalCostAfterDiscounts=",
                b2,
                isHourly
            )
            return b2.append(totalCostAfterDiscounts).append(", totalTitleRef=").append(totalTitleRef).append(")")
                .toString()
        }
    }

    /**
     * Hourly breakdown with eight nullable fields; equality and hashing cover all eight in
     * declaration order.
     */
    class HourlyPriceData(
        val totalAmountPerHour: Double?,
        val fixedServiceFee: Double?,
        val serviceFeePerHour: Double?,
        val minServiceFee: Double?,
        val maxServiceFeePerHour: Double?,
        val serviceFeePercentage: Double?,
        val currency: String?,
        val priceInclVat: Double?
    ) : PriceBlockBasicState {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is HourlyPriceData) {
                return false
            }
            // A single mismatching field, including null against a value, makes the two objects
            // unequal.
            if (!Intrinsics.areEqual(totalAmountPerHour, other.totalAmountPerHour) ||
                !Intrinsics.areEqual(fixedServiceFee, other.fixedServiceFee) ||
                !Intrinsics.areEqual(serviceFeePerHour, other.serviceFeePerHour) ||
                !Intrinsics.areEqual(minServiceFee, other.minServiceFee) ||
                !Intrinsics.areEqual(maxServiceFeePerHour, other.maxServiceFeePerHour) ||
                !Intrinsics.areEqual(serviceFeePercentage, other.serviceFeePercentage) ||
                !Intrinsics.areEqual(currency, other.currency) ||
                !Intrinsics.areEqual(priceInclVat, other.priceInclVat)
            ) {
                return false
            }
            return true
        }

        /**
         * Each field adds its hash, or 0 for null, before the next multiply by 31, so only
         * priceInclVat escapes multiplication. With only currency = "A" set, the hash is 65 × 31 =
         * 2015.
         */
        override fun hashCode(): Int {
            var hash = (totalAmountPerHour?.hashCode() ?: 0) * 31
            hash = (hash + (fixedServiceFee?.hashCode() ?: 0)) * 31
            hash = (hash + (serviceFeePerHour?.hashCode() ?: 0)) * 31
            hash = (hash + (minServiceFee?.hashCode() ?: 0)) * 31
            hash = (hash + (maxServiceFeePerHour?.hashCode() ?: 0)) * 31
            hash = (hash + (serviceFeePercentage?.hashCode() ?: 0)) * 31
            hash = (hash + (currency?.hashCode() ?: 0)) * 31
            return hash + (priceInclVat?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val b2 = StringBuilder("HourlyPriceData(totalAmountPerHour=")
            b2.append(totalAmountPerHour)
            b2.append(", fixedServiceFee=")
            b2.append(fixedServiceFee)
            b2.append(", serviceFeePerHour=")
            // The arguments run value, label, value, label, so the label for the following field
            // is passed in here rather than appended separately.
            DoublePairAppender.append(b2, serviceFeePerHour, ", minServiceFee=", minServiceFee, ", maxServiceFeePerHour=")
            DoublePairAppender.append(b2, maxServiceFeePerHour, ", serviceFeePercentage=", serviceFeePercentage, ", currency=")
            return b2.append(currency).append(", priceInclVat=").append(priceInclVat).append(")").toString()
        }
    }

    /**
     * A singleton with no data. equals accepts only this object, since it is the type's sole
     * instance. The hash is a fixed literal, so it stays the same across runs, unlike an identity
     * hash.
     */
    object PriceCalculatedWhenParkingStopped : PriceBlockBasicState {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PriceCalculatedWhenParkingStopped) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -603989504
        }

        override fun toString(): String {
            return "PriceCalculatedWhenParkingStopped"
        }
    }

    /**
     * Uses the same type-based equality and fixed-literal hash as the other singletons; toString
     * returns the bare name.
     */
    object Error : PriceBlockBasicState {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 52940274
        }

        override fun toString(): String {
            return "Error"
        }
    }

    /**
     * A singleton with type-based equals and a constant hash; toString returns just its name.
     */
    object Loading : PriceBlockBasicState {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 1151634086
        }

        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Returning the bare name keeps logs free of the default ClassName@hash form.
     */
    object None : PriceBlockBasicState {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is None) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 971804174
        }

        override fun toString(): String {
            return "None"
        }
    }
}
