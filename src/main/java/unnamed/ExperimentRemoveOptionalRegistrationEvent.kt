/*
 * Describes an analytics event recording which experiment variant was evaluated; properties()
 * returns a one-entry map whose value wraps the variant object.
 */
package unnamed

class ExperimentRemoveOptionalRegistrationEvent(
	val variant: ExperimentVariant,
) : ConfigSection {
	override val name: String
		get() = "experiment-remove-optional-registration-evaluated"

	override fun properties(): Map<String, AnalyticsParam> =
		LinkedHashMap<String, AnalyticsParam>().apply {
			put("experiment-variant", AnalyticsParam.ObjectProperty("experiment-variant", variant))
		}

	/**
	 * Each variant object carries its reported string in value, e.g. VariantA reports variant-a; a
	 * new variant needs its own object here.
	 */
	sealed class ExperimentVariant(override val value: String) : AnalyticsValue {
		data object Off : ExperimentVariant("off")
		data object Control : ExperimentVariant("control")
		data object VariantA : ExperimentVariant("variant-a")
		data object VariantB : ExperimentVariant("variant-b")
		data object VariantC : ExperimentVariant("variant-c")
		data object VariantD : ExperimentVariant("variant-d")
		data object VariantE : ExperimentVariant("variant-e")
		data object VariantF : ExperimentVariant("variant-f")
		data object VariantG : ExperimentVariant("variant-g")
	}
}
