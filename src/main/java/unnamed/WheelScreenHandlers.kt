/*
 * Merges seven handler and source interfaces into one type, so a single implementation supplies
 * all of them and can be passed wherever any one is expected.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler

interface WheelScreenHandlers : ProductListSource, WheelScreenActionHandler.Listener, ParkingTypeProvider, ParkingAreaInput,
    PromoProvider, AllowedDurationChipsSource, PriceHandler
