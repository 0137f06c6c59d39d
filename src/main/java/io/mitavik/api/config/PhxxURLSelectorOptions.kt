/*
 * Lists the selectable service API environments as singleton objects, each with a display name and
 * a base URL. Each environment maps to the primary key environment that pairs with it. all()
 * returns them in a fixed order.
 */
package io.mitavik.api.config

sealed class PhxxURLSelectorOptions(val name: String, val url: String) {

    object QA10: PhxxURLSelectorOptions("QA10", "https://qa10.legacy-host.example/serviceapi")
    object QA14: PhxxURLSelectorOptions("QA14", "https://qa14.legacy-host.example/serviceapi")
    object AWS_QA: PhxxURLSelectorOptions("AWS QA", "https://services-qa.legacy-host.example/serviceapi")
    object Staging: PhxxURLSelectorOptions("Staging", "https://stgapi.legacy-host.example/serviceapi")
    object AWSProduction: PhxxURLSelectorOptions("AWSProduction", "https://api.cloud-host.example/serviceapi")
    object LegacyProduction: PhxxURLSelectorOptions("LegacyProduction", "https://legacy-host.example/serviceapi")

    /**
     * Gives a PrimaryAPIKeySelectorOptions, not a URL string. The three QA objects share QA, and
     * both production objects share Prod. The sealed class lets this when have no else, so any new
     * object needs a branch here.
     */
    val primaryURL: PrimaryAPIKeySelectorOptions
        get() = when(this) {
            QA10, QA14, AWS_QA -> PrimaryAPIKeySelectorOptions.QA
            Staging -> PrimaryAPIKeySelectorOptions.Staging
            AWSProduction, LegacyProduction -> PrimaryAPIKeySelectorOptions.Prod
        }

    companion object {
        /**
         * The list is written out by hand, so an object left out of it never appears here.
         */
        fun all() = listOf(QA10, QA14, AWS_QA, Staging, AWSProduction, LegacyProduction)
    }
}
