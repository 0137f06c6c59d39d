/*
 * Declares two Long conversions, one selected by an Int type.
 */
package unnamed

interface UnitConverter {
	fun convertLongUnit(fromUnit: Long): Long

	fun convertUnitWithType(type: Int, value: Long): Long
}
