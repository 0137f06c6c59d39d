package unnamed

interface PreferenceKeysHolder {

    companion object {
        /**
         * Navigation argument keys are created once and shared through the companion object.
         */
        val carRegNum = NavArgKeyFactory.create("carRegNum", NavArgumentConfigurator5())
        val showTermsIfNeeded = NavArgKeyFactory.create("showTermsIfNeeded", NavArgumentSwitchLambda(1))
    }
}
