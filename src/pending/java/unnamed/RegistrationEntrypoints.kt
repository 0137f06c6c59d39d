package unnamed

sealed interface RegistrationEntrypoints {
    /**
     * Argument specs shared by registration routes.
     */
    companion object RegistrationArgs {
        val organizationNameArg = navArgumentSpec("organizationName", OrganizationNameArgSetup(0))
        val organizationIdArg = navArgumentSpec("organizationId", OrganizationIdArgSetup(0))
    }

    /**
     * The route carries the parking user id and navigation source keys in its bundle.
     */
    data object Entrypoint : RegistrationEntrypoints, TextProvider2 by navRoute(
        "registrationForm",
        bundleArgs = listOf(
            ParkingUserArgs.parkingUserIdKey,
            NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
        ),
    )
}
