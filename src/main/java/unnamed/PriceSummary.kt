/*
 * Declares read-only price fields, all nullable except isActive.
 */
package unnamed

interface PriceSummary {
    val label: String?
    val isActive: Boolean
    val amount: Double?
    val count: Int?
    val discount: Double?
    val total: Double?
}
