// Piece of net/quarotro/android/parking/flows/anpr/manualstart/ui/confirmation/navigation/ConfirmationPage.kt
// (src/main/java; not compiled). Session 15 wave 27 (anpr3): moved verbatim from HandleConfirmationActions, the end of its
// ParkingStarted branch (after onParkingStarted). WAITS FOR: BeaconScannerService
// (src/pending/java/net/quarotro/android/parking/flows/anpr/beacon/service/BeaconScannerService.kt, 47 errors).

                // The beacon scanner starts only when the event carries an ongoing parking id; the
                // parking-started callback runs either way.
                it.ongoingParkingId?.let { ongoingParkingId ->
                    BeaconScannerService.start(
                        context = context,
                        parkingAreaNumber = it.parkingAreaNumber,
                        ongoingParkingId = ongoingParkingId
                    )
                }
            }

