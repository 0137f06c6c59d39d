// Piece of StartingParkingResultCollector.kt (same directory); not compiled. Session 10 wave 22 (ssstart).
// The success message's vehicle info: the argument stood last in PopupContentModel.Content.Message(...) in run()'s
// onParkingStarted (after message = ...), with the comment "the vehicle info is attached only when the view model finds it
// for the parking". WAITS FOR the member of the view model's ParkingVehicleResolver (StartParkingViewModel delegates it;
// the interface has no member yet and the hub builds it as an empty object) that finds the started parking's vehicle by the
// parking's id; areaDetailsSource.findAreaSummary and its title/subtitle/description are declared nowhere. The ongoing
// parking (unnamed.OngoingParking) carries the three values LpnInfo takes: carLicensePlate, carCountryCode, carStateCode.
                            lpnInfo = viewModel.areaDetailsSource.findAreaSummary(parkingId)?.let {
                                PopupContentModel.Content.LpnInfo(it.title, it.subtitle, it.description)
                            },
