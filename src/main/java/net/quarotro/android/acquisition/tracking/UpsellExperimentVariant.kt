/*
 * Enumerates upsell experiment variants; each private key repeats its constant's name.
 */
package net.quarotro.android.acquisition.tracking

enum class UpsellExperimentVariant(private val key: String) {
    VariantA("VariantA"),
    VariantB("VariantB"),
    VariantC("VariantC"),
    Control("Control"),
    Off("Off"),
}
