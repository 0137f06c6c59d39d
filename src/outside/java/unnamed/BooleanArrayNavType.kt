package unnamed

import android.os.Bundle

/**
 * NavType for boolean arrays.
 */
class BooleanArrayNavType(nullableAllowed: Boolean) : ChoiceOptions<BooleanArray>(nullableAllowed) {

    /**
     * Gets the name of the NavType, which is "boolean[]"
     */
    override fun getName() = "boolean[]"

    /**
     * Gets a BooleanArray from a [Bundle]. Returns null if the key is absent or holds null.
     */
    override operator fun get(bundle: Bundle, key: String): BooleanArray? =
        if (BundleHelper.contains(bundle, key) && !BundleHelper.isNull(bundle, key)) {
            // Reached only when the key exists and is not null, so a missing array here is an
            // error rather than null.
            bundle.getBooleanArray(key) ?: BundleErrors.keyNotFound(key)
        } else {
            null
        }

    override fun parseValue(value: String): BooleanArray = parseBooleanArray(value)

    override fun put(bundle: Bundle, key: String, value: BooleanArray?) {
        if (value != null) {
            bundle.putBooleanArray(key, value)
        } else {
            BundleWriter.putNull(bundle, key)
        }
    }

    /**
     * Each element becomes "true" or "false"; a null array yields an empty list.
     */
    override fun serializeValue(value: BooleanArray?): List<String> = value?.map { it.toString() } ?: emptyList()

    /**
     * Compares by contents after boxing, so two null arrays are equal and null never equals a
     * non-null array.
     */
    override fun valueEquals(value: BooleanArray?, other: BooleanArray?) = value?.toTypedArray() contentDeepEquals other?.toTypedArray()

    override fun mergeValue(currentValue: BooleanArray?, value: String): BooleanArray {
        val parsedValue = parseBooleanArray(value)
        return if (currentValue != null) {
            // A repeated argument appends its single parsed value to the existing array, e.g.
            // [true] then "false" gives [true, false].
            currentValue + parsedValue
        } else {
            parsedValue
        }
    }

    override fun getSelected(): BooleanArray = BooleanArray(0)

    companion object {
        /**
         * Parses a string value to boolean array.
         */
        @JvmStatic
        fun parseBooleanArray(value: String): BooleanArray =
            booleanArrayOf(NavValueType.BoolType.parseValue(value) as Boolean)
    }
}
