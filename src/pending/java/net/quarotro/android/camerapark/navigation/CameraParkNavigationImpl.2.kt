// Piece of net/quarotro/android/camerapark/navigation/CameraParkNavigationImpl.kt (not compiled; session 11 wave 23,
// camerapark). The class was unnamed.AppNavigator; it is the CameraParkNavigation rememberCameraParkNavigation builds.
// The select-account member is in the class as navigateToCarSettings (the vehicle list's and the vehicle details'
// name for it; session 11 wave 23, selectaccount: CameraParkingSelectAccountRoute with RouteBuilderAction5, the
// SelectAccountArgs the piece named). This member waits for its route's arguments: CameraParkingFlowVehicleDetailsRoute
// (RouteArgKeys.cameraArgs declared nowhere; CameraParkingVehicleDetailsRoute in the build is the same route string)
// with VehicleDetailsArgs. It goes back in the class (and in LegacyCameraParkNavigation) as:

    override fun navigateToVehicleDetails(regNum: String) {
        navigateToRoute(CameraParkingFlowVehicleDetailsRoute.instance.render(VehicleDetailsArgs(regNum)))
    }
