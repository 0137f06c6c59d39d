// Piece of unnamed/DispatchLambda7.kt (same directory); not compiled. The class in src/main holds kind 0 (the purchase
// review's period picker, FragmentPermitPurchaseBinding click 2). WAIT FOR what these lines read that is
// declared nowhere: FreestyleTracker (locationSource, timeOfDay.hourOfDay()) and EventFormatters (formatLatLng,
// formatDate); no line in the tree builds a DispatchLambda7 of this kind.
package unnamed

// import
import java.util.Date

// invoke: the when's other branch, after kind 0
            else -> {
                val p = payload as FreestyleTracker
                val obj = v1 as MixPanelEvent
                // Adds location and hour to the event, records the first start date once per
                // person, and bumps the start count by one.
                obj.addProperties(
                    mapOf(
                        "GPS Location" to EventFormatters.formatLatLng(p.locationSource.location),
                        "Hour Of The Day" to p.timeOfDay.hourOfDay()
                    )
                )
                obj.peoplePropsSetOnce = mapOf("First Freestyle Started" to EventFormatters.formatDate(Date()))
                obj.peoplePropsIncrement = mapOf("# of Freestyle Started" to 1)
            }
