// Piece of net/quarotro/android/camerapark/navigation/CameraParkNavigationImpl.kt (not compiled; session 11 wave 23,
// camerapark). The class was unnamed.AppNavigator; it is the CameraParkNavigation rememberCameraParkNavigation builds.
// These members wait for their routes' arguments: CameraParkingSelectAccountRoute (its keys PreferenceKeysHolder.Keys
// carRegNum/showTermsIfNeeded are declared nowhere; CameraParkingSelectAccountRoute2 in the build is the same route
// without them) with SelectAccountArgs, and CameraParkingFlowVehicleDetailsRoute (RouteArgKeys.cameraArgs declared nowhere;
// CameraParkingVehicleDetailsRoute in the build is the same route string) with VehicleDetailsArgs. They go back in the
// class (and in LegacyCameraParkNavigation) as:
    override fun navigateToSelectAccount(regNum: String, z: Boolean) {
        navigateToRoute(CameraParkingSelectAccountRoute.instance.render(SelectAccountArgs(regNum, z)))
    }

    override fun navigateToVehicleDetails(regNum: String) {
        navigateToRoute(CameraParkingFlowVehicleDetailsRoute.instance.render(VehicleDetailsArgs(regNum)))
    }
