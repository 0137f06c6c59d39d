package unnamed

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import kotlinx.serialization.json.Json

/**
 * A [FlowVariantProvider] implementation that reads the corporate acquisition flow variant from
 * the navigation arguments contained in a [SavedStateHandle].
 */
public class CorporateFlowVariantProvider internal constructor(
  private val savedStateHandle: SavedStateHandle
) : FlowVariantProvider {
  public override val flowVariant: CorporateAcquisitionFlowVariant
    get() {
      // Requires the argument to be present in the handle; it is read on every access, not cached.
      val navArgument =
          CorporateAcquisitionFlag.corporateAcquisitionFlowVariant.requireStringFromHandle(savedStateHandle)
      // The argument holds the variant as JSON text, decoded with the default format on each read.
      return Json.Default.decodeFromString(CorporateAcquisitionFlowVariant.serializer(), navArgument)
    }
}
