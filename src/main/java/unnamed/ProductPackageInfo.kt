/*
 * Immutable group of three display strings: a package name, price text and service-fee text. It
 * has value equality, a combined hash, a toString that lists every field, and a shared EMPTY
 * instance.
 */
package unnamed

class ProductPackageInfo(
    val packageName: String,
    val packageDescriptionPrice: String,
    val packageDescriptionServiceFee: String
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ProductPackageInfo) {
            return false
        }

        if (packageName != other.packageName) {
            return false
        }
        if (packageDescriptionPrice != other.packageDescriptionPrice) {
            return false
        }

        return packageDescriptionServiceFee == other.packageDescriptionServiceFee
    }

    public override fun hashCode(): Int {
        // Takes packageName's hash times 31, folds in the price through HashCombiner2, then adds
        // the fee's hash with no further multiply. All three fields feed both equals and hashCode.
        var result = packageName.hashCode() * 31

        result = HashCombiner2.combine(result, 31, packageDescriptionPrice)
        return packageDescriptionServiceFee.hashCode() + result
    }

    public override fun toString(): String {
        return "ProductPackageInfo(" +
            "packageName=" +
            packageName +
            ", " +
            "packageDescriptionPrice=" +
            packageDescriptionPrice +
            ", " +
            "packageDescriptionServiceFee=" +
            packageDescriptionServiceFee +
            ')'
    }

    companion object {
        /**
         * Shared placeholder with all three strings empty. It equals any other instance whose
         * three fields are all empty strings.
         */
        val EMPTY =
            ProductPackageInfo(
                "",
                "",
                ""
            )
    }
}
