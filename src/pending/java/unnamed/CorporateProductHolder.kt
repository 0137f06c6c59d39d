package unnamed

object CorporateProductHolder {
    /**
     * The name string is the argument key, so senders and readers must match it.
     */
    val corporateProductPackage: NamedArgument<CorporateProduct> = navArgument<CorporateProduct>(name = "corporateProductPackage",CorporateProductArgumentType())
}
