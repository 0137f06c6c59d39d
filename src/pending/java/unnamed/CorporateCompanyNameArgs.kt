package unnamed

object CorporateCompanyNameArgs {
    /**
     * Declares the corporateCompanyName navigation argument with its builder settings.
     */
    val corporateCompanyNameArgument: NamedArgument =
        navArgument("corporateCompanyName", ArgumentBuilderLambda(1))
}
