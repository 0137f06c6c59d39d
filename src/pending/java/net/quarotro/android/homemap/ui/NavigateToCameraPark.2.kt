// Piece of net/quarotro/android/homemap/ui/NavigateToCameraPark.kt (not compiled; session 8 wave 17, hostnav). The else
// branch of navigateToCameraPark: with the redesign flag off, the first camera-park flow opens at its start route, the
// route ParkingNavigation.2.kt gives rememberCameraParkNavigation (CameraParkingRoute, pending: it waits for
// LaunchedFromRoutes, which ParkingRoutes.buildRoute seems to stand for, and TextProvider2's members). The launchedFrom
// value for the automatic ANPR opt-in (CameraParkFrom.AutomaticANPR in the outside DeferredAction11) is declared
// nowhere. Goes back after the if block as:
    } else {
        navigate(CameraParkingRoute.renderDefault())
    }
