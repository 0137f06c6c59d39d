/*
 * Converts a Double distance given in the receiver unit into inches, feet, yards, miles,
 * centimeters, meters or kilometers. Each public function switches on the receiver with an
 * exhaustive when, so a new DistanceUnit constant stops every function compiling until it gets a
 * branch. Imperial units pass through inches and metric units pass through centimeters, and the
 * two systems meet only at inchToCentimeter and centimeterToInch. The private helpers only scale
 * numbers: there is no state, so the call order never matters.
 */
package io.mitavik.utils.conversions

// Distance conversion functions are implemented on enum type DistanceUnit
fun DistanceUnit.toInch(value: Double): Double =
    when (this) {
        // A same-unit branch returns its input untouched. Other branches are plain multiplication
        // or division, so zero stays zero, negative values keep their sign and NaN stays NaN.
        DistanceUnit.INCH -> value
        DistanceUnit.FEET -> feetToInch(value)
        DistanceUnit.YARD -> yardToInch(value)
        DistanceUnit.MILE -> mileToInch(value)
        DistanceUnit.CENTIMETERS -> centimeterToInch(value)
        // Meters take two steps to reach inches, through centimeters: 1 m becomes 100 cm, which
        // becomes about 39.37 in.
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
            .let { centimeterToInch(it) }
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
            .let { centimeterToInch(it) }
    }

fun DistanceUnit.toFeet(value: Double): Double =
    when (this) {
        DistanceUnit.INCH -> inchToFeet(value)
        DistanceUnit.FEET -> value
        DistanceUnit.YARD -> value
            .let { yardToInch(it) }
            .let { inchToFeet(it) }
        DistanceUnit.MILE -> value
            .let { mileToInch(it) }
            .let { inchToFeet(it) }
        DistanceUnit.CENTIMETERS -> value
            .let { centimeterToInch(it) }
            .let { inchToFeet(it) }
        // Worked case: 2 m becomes 200 cm, then about 78.74 in, then about 6.56 ft.
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToFeet(it) }
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToFeet(it) }
    }

fun DistanceUnit.toYard(value: Double): Double =
    when (this) {
        DistanceUnit.INCH -> inchToYard(value)
        // Feet reach yards through inches: 6 ft becomes 72 in, which becomes 2 yd.
        DistanceUnit.FEET -> value
            .let { feetToInch(it) }
            .let { inchToYard(it) }
        DistanceUnit.YARD -> value
        DistanceUnit.MILE -> value
            .let { mileToInch(it) }
            .let { inchToYard(it) }
        DistanceUnit.CENTIMETERS -> value
            .let { centimeterToInch(it) }
            .let { inchToYard(it) }
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToYard(it) }
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToYard(it) }
    }

fun DistanceUnit.toMiles(value: Double): Double =
    when (this) {
        DistanceUnit.INCH -> inchToMile(value)
        DistanceUnit.FEET -> value
            .let { feetToInch(it) }
            .let { inchToMile(it) }
        DistanceUnit.YARD -> value
            .let { yardToInch(it) }
            .let { inchToMile(it) }
        DistanceUnit.MILE -> value
        DistanceUnit.CENTIMETERS -> value
            .let { centimeterToInch(it) }
            .let { inchToMile(it) }
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToMile(it) }
        // Worked case: 1 km becomes 100,000 cm, then about 39,370 in, then about 0.621 mi after
        // dividing by 63,360.
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
            .let { centimeterToInch(it) }
            .let { inchToMile(it) }
    }

fun DistanceUnit.toCentimeter(value: Double): Double =
    when (this) {
        DistanceUnit.INCH -> inchToCentimeter(value)
        DistanceUnit.FEET -> value
            .let { feetToInch(it) }
            .let { inchToCentimeter(it) }
        DistanceUnit.YARD -> value
            .let { yardToInch(it) }
            .let { inchToCentimeter(it) }
        DistanceUnit.MILE -> value
            .let { mileToInch(it) }
            .let { inchToCentimeter(it) }
        // Metric units share the centimeter pivot, so centimeters need no step and meters or
        // kilometers need one multiply each.
        DistanceUnit.CENTIMETERS -> value
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
    }

fun DistanceUnit.toMeter(value: Double): Double =
    when (this) {
        // Worked case: 10 in becomes 25.4 cm, then 0.254 m.
        DistanceUnit.INCH -> value
            .let { inchToCentimeter(it) }
            .let { centimeterToMeter(it) }
        DistanceUnit.FEET -> value
            .let { feetToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToMeter(it) }
        DistanceUnit.YARD -> value
            .let { yardToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToMeter(it) }
        DistanceUnit.MILE -> value
            .let { mileToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToMeter(it) }
        DistanceUnit.CENTIMETERS -> value
            .let { centimeterToMeter(it) }
        DistanceUnit.METERS -> value
        // Worked case: 1.5 km becomes 150,000 cm, then 1,500 m.
        DistanceUnit.KILOMETERS -> value
            .let { kilometerToCentimeter(it) }
            .let { centimeterToMeter(it) }
    }

fun DistanceUnit.toKilometer(value: Double): Double =
    when (this) {
        DistanceUnit.INCH -> value
            .let { inchToCentimeter(it) }
            .let { centimeterToKilometer(it) }
        DistanceUnit.FEET -> value
            .let { feetToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToKilometer(it) }
        DistanceUnit.YARD -> value
            .let { yardToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToKilometer(it) }
        // Worked case: 1 mi becomes 63,360 in, then 160,934.4 cm, then 1.609344 km.
        DistanceUnit.MILE -> value
            .let { mileToInch(it) }
            .let { inchToCentimeter(it) }
            .let { centimeterToKilometer(it) }
        DistanceUnit.CENTIMETERS -> value
            .let { centimeterToKilometer(it) }
        DistanceUnit.METERS -> value
            .let { meterToCentimeter(it) }
            .let { centimeterToKilometer(it) }
        DistanceUnit.KILOMETERS -> value
    }

// Conversion functions
private fun DistanceUnit.inchToFeet(inch: Double): Double =
    inch / 12.0

/**
 * Every helper ignores its DistanceUnit receiver and scales only its argument, so the result does
 * not depend on which unit it is called on.
 */
private fun DistanceUnit.feetToInch(feet: Double): Double =
    feet * 12.0

/**
 * 63,360 is the number of inches in a mile: 5,280 ft times 12.
 */
private fun DistanceUnit.inchToMile(inch: Double): Double =
    inch / 63_360.0

private fun DistanceUnit.mileToInch(mile: Double): Double =
    mile * 63_360.0

/**
 * 36 is the number of inches in a yard: 3 ft times 12.
 */
private fun DistanceUnit.inchToYard(inch: Double): Double =
    inch / 36.0

private fun DistanceUnit.yardToInch(yard: Double): Double =
    yard * 36.0

/**
 * 2.54 is the number of centimeters in one inch.
 */
private fun DistanceUnit.inchToCentimeter(inch: Double): Double =
    inch * 2.54

/**
 * This factor is 1/2.54 written as a multiplier, so a value converted to inches and back may
 * differ from the input in its last Double digits.
 */
private fun DistanceUnit.centimeterToInch(centimeter: Double): Double =
    centimeter * 0.393_700_787_401_574_77

private fun DistanceUnit.centimeterToKilometer(centimeter: Double): Double =
    centimeter / 100_000.0

/**
 * 100,000 is the number of centimeters in a kilometer: 1,000 m times 100 cm. A very large input
 * can overflow to Infinity here.
 */
private fun DistanceUnit.kilometerToCentimeter(kilometer: Double): Double =
    kilometer * 100_000.0

private fun DistanceUnit.centimeterToMeter(centimeter: Double): Double =
    centimeter / 100.0

/**
 * Paired with centimeterToMeter, which divides by the same 100, so meter values round-trip through
 * centimeters.
 */
private fun DistanceUnit.meterToCentimeter(meter: Double): Double =
    meter * 100.0
