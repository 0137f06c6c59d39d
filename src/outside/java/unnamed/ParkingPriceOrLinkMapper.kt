/*
 * Provides one function object that covers two unrelated mappings, chosen by kind. Kind 0 treats
 * captured as an ActiveParking and p1 as a Parking, and returns PriceRepository.isSameParking for
 * that pair. Any other kind treats captured as a TextStyleSet. It gives URL and clickable link
 * annotations that have no styles a copy styled with it, keeping the URL or tag and the
 * interaction listener.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import net.quarotro.android.epclient.web.data.ActiveParking
import net.quarotro.android.epclient.web.data.PriceRepository
import net.quarotro.android.parking.flows.common.network.models.Parking

class ParkingPriceOrLinkMapper(@JvmField val captured: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                PriceRepository.isSameParking(captured as ActiveParking, p1 as Parking)
            }

            else -> {
                // Arguments of the wrong type for the chosen kind fail at these casts with
                // ClassCastException.
                val textStyles = captured as TextStyleSet
                val annotation = p1 as AnnotatedString.Range<AnnotatedString.Annotation>
                when (val item = annotation.item) {
                    is LinkAnnotation.Url ->
                        if (item.styles == null) {
                            (annotation as AnnotatedString.Range<LinkAnnotation.Url>).copy(
                                item = LinkAnnotation.Url(item.url, textStyles, item.linkInteractionListener),
                            )
                        } else {
                            // Links that already carry styles, and all non-link annotations, are
                            // returned unchanged, so their own styling is kept.
                            annotation
                        }

                    is LinkAnnotation.Clickable ->
                        if (item.styles == null) {
                            (annotation as AnnotatedString.Range<LinkAnnotation.Clickable>).copy(
                                item = LinkAnnotation.Clickable(item.tag, textStyles, item.linkInteractionListener),
                            )
                        } else {
                            annotation
                        }

                    else -> {
                        annotation
                    }
                }
            }
        }
    }
}
