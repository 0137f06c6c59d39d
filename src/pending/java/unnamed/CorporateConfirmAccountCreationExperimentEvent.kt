package unnamed

public class CorporateConfirmAccountCreationExperimentEvent(
  val srfConfirmAccountCreationExperiment: ConfirmAccountExperiment,
) : ConfigSection {

  override val name: String get() = "corporate-confirm-account-creation-experiment"

  /**
   * One entry, keyed by the experiment's own name.
   */
  override fun properties(): Map<String, AnalyticsParam> {
    val eventProperties = LinkedHashMap<String, AnalyticsParam>()
    eventProperties["srf-confirm-account-creation-experiment"] = AnalyticsParam.ObjectProperty(
      key = "srf-confirm-account-creation-experiment",
      value = srfConfirmAccountCreationExperiment,
    )
    return eventProperties
  }

  public sealed class ConfirmAccountExperiment(override val value: String) : AnalyticsValue {
    public data object Control : ConfirmAccountExperiment(value = "control")
    public data object VariantA : ConfirmAccountExperiment(value = "variant-a")
    public data object VariantB : ConfirmAccountExperiment(value = "variant-b")
  }
}
