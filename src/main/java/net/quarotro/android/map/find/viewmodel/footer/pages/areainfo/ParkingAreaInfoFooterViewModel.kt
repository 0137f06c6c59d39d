/*
 * Builds the display state for a parking area's map footer. A base Data is computed once at
 * construction from the feature's name and its type, mapped to a localized label. fetchDataFlow
 * then emits a loading copy of it, followed by a copy that carries the two-hour price text. The
 * price comes from ParkingAreaInfoRepository. A null result or a thrown Exception falls back to a
 * "no data" text, and the exception is passed to the error recorder. Each emitted value is a copy
 * of the same base state, so the name and type never differ between emissions.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages.areainfo

import android.text.Spanned
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.AppContext
import unnamed.R.string as AreaInfoStrings
import unnamed.R.string as AreaTypeStrings
import unnamed.CrashlyticsLogger
import unnamed.ParkingPrice
import unnamed.fromHtml2

/**
 * The feature is supplied per instance through ViewModelFactory, while the other constructor
 * parameters are injected.
 */
class ParkingAreaInfoFooterViewModel @AssistedInject constructor(
    private val context: AppContext,
    private val errorRecorder: CrashlyticsLogger,
    private val repository: ParkingAreaInfoRepository,
    @Assisted private val feature: ParkingAreaMapFeature,
) {

  @AssistedFactory
    interface ViewModelFactory {
    fun create(feature: ParkingAreaMapFeature): ParkingAreaInfoFooterViewModel
  }

  data class Data(
    val areaName: String?,
    val areaType: String?,
    val showLoading: Boolean,
    val costsPer2Hour: Spanned,
  )

  /**
   * The when picks a string resource id, which context::getString then turns into text. A null
   * areaType gets the same label as UNKNOWN. costsPer2Hour starts as a placeholder that is run
   * through fromHtml2.
   */
  private val state = Data(
    areaName = feature.areaName,
    areaType = when (feature.areaType) {
      ParkingAreaType.ON_STREET      -> (AreaTypeStrings.map_find_footer_parking_area_type_on_street)
      ParkingAreaType.TAP_ACCESS     -> (AreaTypeStrings.map_find_footer_parking_area_type_tap_access)
      ParkingAreaType.OFF_STREET     -> (AreaTypeStrings.map_find_footer_parking_area_type_off_street)
      ParkingAreaType.GATED          -> (AreaTypeStrings.map_find_footer_parking_area_type_gated)
      ParkingAreaType.SURFACE_LOT    -> (AreaTypeStrings.map_find_footer_parking_area_type_surface_lot)
      ParkingAreaType.UNDERGROUND_GARAGE -> (AreaTypeStrings.map_find_footer_parking_area_type_underground_garage)
      ParkingAreaType.ABOVE_GROUND_GARAGE -> (AreaTypeStrings.map_find_footer_parking_area_type_above_ground_garage)
      ParkingAreaType.EVENT_PARKING_AREA -> (AreaTypeStrings.map_find_footer_parking_area_type_event_parking_area)
      ParkingAreaType.MOTOR_HOME_PARKING -> (AreaTypeStrings.map_find_footer_parking_area_type_motor_home_parking)
      ParkingAreaType.BOAT_PARKING   -> (AreaTypeStrings.map_find_footer_parking_area_type_boat_parking)
      ParkingAreaType.EVC            -> (AreaTypeStrings.map_find_footer_parking_area_type_evc)
      ParkingAreaType.EVC_OFFLINE    -> (AreaTypeStrings.map_find_footer_parking_area_type_evc_offline)
      ParkingAreaType.ADMINISTRATIVE -> (AreaTypeStrings.map_find_footer_parking_area_type_administrative)
      ParkingAreaType.QUICK_CARD_AREA -> (AreaTypeStrings.map_find_footer_parking_area_type_quick_card)
      ParkingAreaType.CAMERA_PARK_AREA -> (AreaTypeStrings.map_find_footer_parking_area_type_camera_park)
      ParkingAreaType.TOLLING        -> (AreaTypeStrings.map_find_footer_parking_area_type_tolling)
      ParkingAreaType.UNKNOWN        -> (AreaTypeStrings.map_find_footer_parking_area_type_unknown)
      null -> (AreaTypeStrings.map_find_footer_parking_area_type_unknown)
    }.let(context::getString),
    showLoading = false,
    costsPer2Hour = "...".fromHtml2(),
  )

  /**
   * The flow is cold, so each collection makes a new repository call. A completed collection sees
   * exactly two values: the loading state, then the result.
   */
  fun fetchDataFlow(): Flow<Data> = flow {
    emit(state.copy(showLoading = true))
    emit(fetchPriceOrError(feature))
  }

  private suspend fun fetchPriceOrError(feature: ParkingAreaMapFeature): Data {
    return try {
      // A null price means the repository found no vehicle or no account, or the estimate did not
      // succeed. In that case the price line shows the no-data text.
      repository.getParkingPriceFor2Hours(feature)?.let(::buildPriceState) ?: state.copy(
        showLoading = false,
        costsPer2Hour = context.getString(
          AreaInfoStrings.map_find_footer_parking_area_info_no_data,
        ).fromHtml2(),
      )
    } catch (e: Exception) {
      // Any Exception from the repository or from formatting is logged here and turned into the
      // same no-data state, so it does not reach the collector.
      errorRecorder.logExceptionWithMessage(
        "ParkingAreaInfoFooterViewModel getParkingPrice", e,
      )
      state.copy(
        showLoading = false,
        costsPer2Hour = context.getString(AreaInfoStrings.map_find_footer_parking_area_info_no_data).fromHtml2(),
      )
    }
  }

  /**
   * showLoading is not set, so it keeps the base state's false. A missing unit becomes an empty
   * string. The amount is formatted to two decimals in the default locale: for example, 3.5
   * becomes "3.50" in an English locale or "3,50" in a German one. It is then passed, together
   * with the unit, as arguments to the two-hour resource string.
   */
  private fun buildPriceState(price: ParkingPrice): Data {
    val unit = price.unit ?: ""
    val strCost = String.format(Locale.getDefault(), "%.2f", price.amount)
    return state.copy(
      costsPer2Hour = context.getString(
        AreaInfoStrings.map_find_footer_parking_area_info_2_hours, strCost, unit,
      ).fromHtml2(),
    )
  }
}
