package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel

/**
 * The find map footer's model: where its commands come from, the page machine they drive and the
 * error logger. Written from its reader (map/find's FooterUpdatesCollector); the
 * FooterDependencies holds the same three under other names (its main use case is the command
 * source).
 */
class FooterModel(
    val commandSource: FooterCommandSource,
    val pages: PagesViewModel,
    val logger: CrashlyticsLogger,
)

/**
 * The footer's commands, as the map's centre, zoom and coverage change. Written from its reader
 * (map/find's FooterUpdatesCollector).
 */
fun interface FooterCommandSource {
    fun commands(): Flow<ParkingAreaMapCommand>
}
