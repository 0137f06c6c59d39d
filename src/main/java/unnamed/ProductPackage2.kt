/*
 * Data holder describing a product package with its recurring fee details.
 */
package unnamed

data class ProductPackageModel(val id: Long, val title: String, val expCardLabel: String?, val description: String, val name: String, val recurringFee: Long, val recurrenceFrequency: String)
