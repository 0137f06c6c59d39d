// Piece of OngoingTapAccessParkingNavigator.kt and OngoingTapAccessParkingNavigation.kt (not compiled), moved verbatim
// in session 8 wave 16 (buckettap): the navigator's view model provider, which waits for the details view model
// OngoingTapAccessParkingDetailsViewModel to compile (its handler OngoingTapAccessParkingDetailsHandler stands with
// ~107 errors and pulls in the barrier handler, the plate UI of vehicle/plate and the note storage: ~530 errors in
// 24 files). CommonViewModelProvider is declared nowhere; when the lines go back it is
// `@Composable () -> OngoingTapAccessParkingDetailsViewModel` (the type ParkingDetailsComposable's viewModelFactory
// takes), getViewModelProvider() becomes a member of unnamed.NavigationHolder, and the builder passes the view model
// scoped to the flow's entry, as the other ongoing-details builders do:
//     getCommonViewModel = {
//         val entry = remember(routes, navController) {
//             navController.getBackStackEntry(routes.graphRoute.contentDescription)
//         }
//         hiltViewModel<OngoingTapAccessParkingDetailsViewModel>(entry)
//     },
// (the hub then needs a provider for OngoingTapAccessParkingDetailsViewModel).

// OngoingTapAccessParkingNavigator.kt, imports:
import unnamed.CommonViewModelProvider

// OngoingTapAccessParkingNavigator.kt, the constructor's last parameter:
    private val getCommonViewModel: CommonViewModelProvider,

// OngoingTapAccessParkingNavigator.kt, first member of the class body:
    override fun getViewModelProvider(): CommonViewModelProvider = getCommonViewModel

// OngoingTapAccessParkingNavigation.kt, imports:
import unnamed.CommonViewModelProvider

// OngoingTapAccessParkingNavigation.kt, the navigator's last argument:
            getCommonViewModel = CommonViewModelProvider(routes, navController),
