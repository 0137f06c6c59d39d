package unnamed

import androidx.navigation.NavController

class ReservationsNavigationImpl(
    override val routes: ReservationsRoutes,
    val navController: NavController,
) : ReservationsNavigationInternal
