package unnamed

/**
 * The payment settings graph's route: the graph opens at [PaymentSettingsScreenRoute], and
 * leaving payment settings pops this route inclusive.
 */
object PaymentSettingsRouteHolder : TextProvider2 by createRouteDefaults("PaymentSettings")
