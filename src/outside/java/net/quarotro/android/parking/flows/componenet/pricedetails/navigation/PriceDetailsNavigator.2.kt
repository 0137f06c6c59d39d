// Piece of net/quarotro/android/parking/flows/componenet/pricedetails/navigation/PriceDetailsNavigator.kt (same
// directory); not compiled. Verbatim.
// WAITS FOR: displayAsModalSheet, a NavOptionsBuilder member or extension declared nowhere (the two sheets are registered as
// sheet destinations by the price details graph, unnamed/NavigationGraphLambda kind 1).
// In showPriceBreakdown and in showOngoingParkingPrice, each the last line of the navigateTo options block, after
// `launchSingleTop = true`:
            displayAsModalSheet()
