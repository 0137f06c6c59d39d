package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import net.quarotro.android.map.find.viewmodel.footer.usecases.ZoomChangedFlatMapLatest

/**
 * nextUseCase is only a constructor parameter and is not kept as a property.
 */
class ZoomBelowMinStateHolder(
    nextUseCase: NextUseCase,
    val zoomBelowMinState: ValueHolder5,
) {
    /**
     * One footer command per zoom-below-minimum flag (ZoomChangedFlatMapLatest); a newer flag
     * replaces the command of the one before. Written from its caller (map/find's
     * FooterOutOfCoverageFlatMapLatest, which follows it while in coverage).
     */
    fun run(): Flow<ParkingAreaMapCommand> =
        zoomBelowMinState.get().transformLatest(ZoomChangedFlatMapLatest(this)::invoke)
}
