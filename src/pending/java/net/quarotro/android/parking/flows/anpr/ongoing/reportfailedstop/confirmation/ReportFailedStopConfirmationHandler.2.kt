// Piece of net/quarotro/android/parking/flows/anpr/ongoing/reportfailedstop/confirmation/ReportFailedStopConfirmationHandler.kt
// (not compiled). Moved verbatim in session 8 wave 16 (anpr): in onStopAnprParking's `catch (e: IOException)`, the
// failed-stop event tracked with the local IO error code, between the errorRecorder call and the emit of
// ConfirmationResult.OnConfirmationError. It waits for ParkingError (net.quarotro.android.parking.flows.common.network.
// models.ParkingError, declared nowhere; 9 files name it; no file gives the value of its codes). It goes back in that
// place, with its import, once ParkingError stands.

import net.quarotro.android.parking.flows.common.network.models.ParkingError

                    this@ReportFailedStopConfirmationHandler.analyticsRecorder.track(
                        ParkingForceStopAnprFailedEvent(
                            errorCode = ParkingError.ERROR_LOCAL_IO_EXCEPTION.code
                                .toLong(),
                            parkingId = ongoingParking.parkingId,
                            areaId = ongoingParking.areaId
                        )
                    )
