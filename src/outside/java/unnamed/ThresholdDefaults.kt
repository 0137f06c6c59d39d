/*
 * Gives nine threshold keys default floats: 1.0 for the int and unit float keys, 0.01 for the fine
 * float key, and 0.4 for the two partial float keys.
 */
package unnamed

object ThresholdDefaults {
    val defaultThresholds: Map<ThresholdKey<*, *>, Float> = mapOf(
        ThresholdKeys.firstIntKey to 1.0f,
        ThresholdKeys.secondIntKey to 1.0f,
        ThresholdKeys.thirdIntKey to 1.0f,
        ThresholdKeys.fineFloatKey to 0.01f,
        ThresholdKeys.firstUnitFloatKey to 1.0f,
        ThresholdKeys.secondUnitFloatKey to 1.0f,
        ThresholdKeys.thirdUnitFloatKey to 1.0f,
        ThresholdKeys.firstPartialFloatKey to 0.4f,
        ThresholdKeys.secondPartialFloatKey to 0.4f
    )
}
