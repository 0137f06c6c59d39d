// Lines cut from DiscountNavGraphKt.kt (src/main): the parking discounts and scan discount destinations, after the
// account discounts destination. WAITS FOR: ApplyDiscountsScreen (parking/, pending) and ScanDiscountRoute
// (unnamed/ScanDiscountRoute.kt, pending; ScanDiscountViewModel declared nowhere). The compiled ParkingDiscountsRoute /
// DismissAddDiscountsRoute (pending, same package) show what each lambda calls: dismissParkingDiscountsWithResult is the
// handler's isDiscountResultAccepted, navigateToAddDiscount its setParkingDuration, dismissAddDiscountsWithResult its
// isValidationAccepted.

        composable(
            route = navigation.discountsState.parkingRoute,
            content = {
                ParkingDiscountsRoute(
                    onApplyDiscounts = navigation::isDiscountResultAccepted,
                    setParkingDuration = navigation::setParkingDuration,
                )
            },
        )

        composable(
            route = navigation.discountsState.dismissAddDiscountsRoute,
            content = {
                DismissAddDiscountsRoute(onValidationResult = navigation::isValidationAccepted)
            },
        )
