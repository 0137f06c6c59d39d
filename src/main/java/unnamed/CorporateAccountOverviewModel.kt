/*
 * Immutable data for a corporate account overview: ids, the product package, the feature list, the
 * tooltip and the business-portal text, plus a banner and an add-employee call to action that are
 * null when absent.
 */
package unnamed

data class CorporateAccountOverviewModel(
    val parkingUserId: Long,
    val billingAccountId: Long,
    val productPackage: ProductPackageInfo,
    val features: Features,
    val tooltip: Tooltip,
    val businessPortal: BusinessPortal,
    val banner: Banner?,
    val addUserCta: AddEmployeeCTA?,
) {
    data class AddEmployeeCTA(val text: String)

    data class Banner(val title: String, val description: String, val buttonText: String)

    data class BusinessPortal(val title: String, val description: BusinessPortalDescription)

    data class BusinessPortalDescription(val fullText: String, val displayUrl: String, val fullUrl: String)

    // The constructor takes the items first, while equality and text use header, then items.
    class Features(items: ArrayList<*>, header: String) {
        val header: String = header
        val items: ArrayList<*> = items

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Features) {
                return false
            }
            // Items compare by ArrayList equality, so the same elements in another order are not
            // equal.
            return header == other.header && items == other.items
        }

        override fun hashCode(): Int {
            // This matches a data class with header declared first: 31 times the header hash plus
            // the items hash, so equal objects get equal hashes.
            return items.hashCode() + header.hashCode() * 31
        }

        override fun toString(): String {
            return "Features(header=$header, items=$items)"
        }
    }

    data class ProductPackageInfo(val id: Long, val name: String, val price: String, val fees: String)

    data class Tooltip(val text: String, val isActive: Boolean)
}
