@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Declared nowhere; written from its one caller, ZoneSelection's end of group: it runs ZoneSelection again with the
// values that pass used and the caller's changed flags, bit 0 forced on.
class ZoneSelectionRestartLambda(
    private val state: SelectedAreaDomainModel,
    private val onInfoClick: Function1<Any?, Unit>,
    private val onSelectZoneClick: Function1<Any?, Unit>,
    private val modifier: Modifier?,
    private val cornerRadius: Int,
    private val backgroundColor: Long,
    private val title: String?,
    private val subtitle: String?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ZoneSelection(
            state, onInfoClick, onSelectZoneClick, modifier, cornerRadius, backgroundColor, title, subtitle, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}
