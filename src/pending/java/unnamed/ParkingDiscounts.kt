package unnamed

interface ParkingDiscounts {

    companion object {
        /**
         * The NamedArgument keys match the property names in ParkingDiscountsParams; renaming one
         * side without the other breaks argument lookup.
         */
        val navArgumentBuilder: NamedArgument = NavArgKeyFactory.create("billingAccountId", NavArgumentBuilder4(0))

        val vmparentparkingargid: NamedArgument = NavArgKeyFactory.create("parkingAreaId", NavArgumentConfigurator4())

        val vmparentparkingargid1: NamedArgument = NavArgKeyFactory.create("appliedDiscountCodes", NavArgumentBuilders(2))
    }

    data class ParkingDiscountsParams(
        val parkingAreaId: Long,
        val billingAccountId: Long,
        val appliedDiscountCodes: List<String>,
    )
}
