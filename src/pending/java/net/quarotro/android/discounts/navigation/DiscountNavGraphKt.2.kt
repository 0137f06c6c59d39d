// Lines cut from DiscountNavGraphKt.kt (src/main): the parking discounts destination, after the account discounts
// destination (the scan discount destination stands in DiscountNavGraphKt.kt). WAITS FOR: ApplyDiscountsScreen
// (parking/, pending). The compiled ParkingDiscountsRoute /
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
