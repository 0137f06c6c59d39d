// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingNavigation.kt (not compiled). The one navigation
// property of the class whose builder is declared nowhere (homeNavigation: rememberHomeNavigation), verbatim, with its
// import. As it stands it cannot compile anyway: it is a @Composable call, which a class's property initializer cannot
// make ("@Composable invocations can only happen from the context of a @Composable function"). The class's other
// navigations are built by the @Composable function ParkingNavigation(...) beside it (its nine parameters, as the host
// calls it), which hands them to the class's constructor properties; this one belongs there the same way.

// Imports:
import unnamed.rememberHomeNavigation

// Body of class ParkingNavigation, after `val noteNavigation: NoteNavigationHandler = noteNavigation`:

    val homeNavigation = rememberHomeNavigation(navController)
