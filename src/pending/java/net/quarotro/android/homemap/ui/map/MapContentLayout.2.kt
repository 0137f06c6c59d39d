// Piece of net/quarotro/android/homemap/ui/map/MapContentLayout.kt (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 10 (line numbers of the file at commit eed12a01, before the move):
//   in MapContent: the version check and its US-map branch (lines 108-118) and the closing brace of its else (line 128);
//     the else body (HomeScaffoldContent(...), lines 119-127) stays in the file, so MapContent always shows the home scaffold.
//   Session 24 wave 37 (usmap11): MenuParkingSection (lines 131-159) and its imports are back in the file, compiled (its
//   UsMapScreen call is in the current form, SearchStartParkingAction and ParkingSectionContent2 written from their
//   callers, the details action is SacStartParkingAction's Function1 variant as DispatchingFunction13 kind 0 is), so
//   only these lines wait.
// WAITS FOR the lead's decision, not for code: the app's brand is a US one (unnamed/BrandConstants.java: BRAND =
//   OneAppBrand.Pmus, which OneAppBrandUtils.isUsBrand counts; MapContentViewModel.appVersionChecker is the hub's
//   AppVersionChecker, whose isSupported() is that brand check), so with this branch back every home is the US map, not
//   the home scaffold, and the tests that walk the home scaffold (the nearby-parkings sheet, npal_title, and the others)
//   walk the US map's screens instead. Scratch runs with these lines back (usmap11): of eleven home tests, eight pass on
//   the US map (its search bar is the same SearchMenuBar, its search starts the same flows, the ongoing card shows);
//   homeDeepLinkWithAStoredSessionOpensHome fails (npal_title: the nearby list, whose US counterpart is the overlay in
//   unnamed/UsMapScreen.2.kt), and startStopParking...ThatItsHomeCardOpens and twoOngoingParkingsShowOneHomeCard...
//   fail (they find the card under the home scaffold's "MapScreen_OngoingParkingsCardsContainer" tag). StartTest's
//   usHomesMapAreaTapShowsTheSelectedAreaCardWhoseSelectZoneStartsParkingThere (@Ignore'd until then) passes.
// To bring it back: these lines in MapContent in place of the bare HomeScaffoldContent(...) call; isOutdated() is
//   Checkable2's only member isSupported(), and MapContentViewModel's appVersionChecker must not be private.

// from MapContent (lines 108-118):
    // Chooses the screen from the version check on each recomposition; an outdated result shows
    // the US map screen instead of the home scaffold.
    if (mapViewModel.appVersionChecker.isOutdated()) {
        MenuParkingSection(
            visibilityState,
            parkingFlowLauncher,
            onNavigateToParkingAreaDetails,
            homeCallbacks,
            onMenuActivation
        )
    } else {
// ... HomeScaffoldContent(...) call (lines 119-127) stays in the file ...
// line 128:
    }
