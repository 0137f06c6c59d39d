package unnamed

/**
 * The registration host as its screens see it: it shows the welcome page and closes the whole
 * registration.
 */
interface RegistrationFlow {
    fun closeRegistration()

    fun showRegistrationFragment(regFlowFromFrontLoad: Boolean, regFlowFromStartParking: Boolean)
}
