/*
 * Sealed set of steps a flow can be at; the data classes carry the id or message that step needs.
 */
package unnamed

public sealed interface FlowStep {

    /**
     * Initial is a plain class, so its equality is by identity.
     */
    public class Initial : FlowStep
    public data object EnsurePaymentMethodProvided : FlowStep
    public data object EnsureCarProvided : FlowStep
    public data class EnsureParkingAreaLoaded(val parkingAreaId: Long) : FlowStep


    public data class ImportantInformationPage(val message: String) : FlowStep

    public data object ConfirmationScreen : FlowStep
    public data object FlowNotSupported : FlowStep

}
