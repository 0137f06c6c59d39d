/*
 * Immutable package record with display text, formatted and numeric price, optional fee, features
 * and a best-value flag.
 */
package unnamed

data class ProductPackage(
    val id: Long,
    val name: String,
    val label: String,
    val price: String,
    val priceValue: Double,
    val priceFrequency: String,
    val fee: String?,
    val description: List<String>,
    val features: PackageFeatures,
    val isBestValue: Boolean
)
