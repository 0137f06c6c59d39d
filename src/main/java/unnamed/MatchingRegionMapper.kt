/*
 * Converts a MatchingRegion DTO into a Region model and turns a blank name or a blank formattedLPN
 * into null. As an LDContextModifier it returns the context unchanged.
 */
package unnamed

import com.launchdarkly.sdk.LDContext

import net.quarotro.android.carrepo.api.dto.MatchingRegion
import net.quarotro.android.carrepo.models.Region

class MatchingRegionMapper : LDContextModifier {
    companion object {
        const val version = 0
        fun toRegion(region: MatchingRegion): Region {
            return Region(
                region.regionCode,
                region.name.ifBlank { null },
                region.formattedLPN.ifBlank { null },
            )
        }
    }

    override fun modify(context: LDContext): LDContext {
        return context
    }

}
