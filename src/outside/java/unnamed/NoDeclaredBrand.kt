/*
 * Marker state for having no declared brand, shared through a singleton instance. Its companion
 * also maps a calculate-client response into a CalculationResult, converting the cost through
 * mapCost and passing the other fields through unchanged.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateClientResponse

class NoDeclaredBrand : BrandDeclarationState {
    /**
     * kind is fixed at 2, so toString always returns the class name.
     */
    val kind: Int = 2

    override fun toString(): String {
        return when (kind) {
            2 -> "NoDeclaredBrand"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        val instance = NoDeclaredBrand()

        @JvmStatic
        fun toCalculationResult(response: CalculateClientResponse): CalculationResult {
            val cost = mapCost(response.cost)
            val notes = response.notes
            val formattedCost = response.formattedCost
            val title = response.title
            val subtitle = response.subtitle
            val description = response.description
            return CalculationResult(cost, formattedCost, title, subtitle, description, notes)
        }
    }
}
