package unnamed

internal interface CarFormSchema {
    companion object CarFormKeys {
        /**
         * Navigation key for the car registration number, checked by CarRegNumValidator.
         */
        val carRegNumKey: NamedArgument = NavArgKeyFactory.create(
            "carRegNum",
            CarRegNumValidator(),
        )

        val showTermsKey: NamedArgument = NavArgKeyFactory.create(
            "showTermsIfNeeded",
            NavArgumentConfig4(),
        )
    }
}
