package unnamed

object CorporateAcquisitionFlag {

    /**
     * Navigation argument key whose default comes from DispatchFunction2(0).
     */
    val corporateAcquisitionFlowVariant: NamedArgument =
        NavArgKeyFactory.navArgument("corporateAcquisitionFlowVariant", DispatchFunction2(0))
}
