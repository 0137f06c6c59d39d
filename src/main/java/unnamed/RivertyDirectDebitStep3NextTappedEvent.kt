package unnamed

class RivertyDirectDebitStep3NextTappedEvent : ConfigSection {
    override val name: String
        get() = "riverty-direct-debit-step-3-next-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        private const val MINIMUM_ACCOUNT_NUMBER_LENGTH = 12

        /**
         * Returns [number] unchanged unless it starts with a sign and the part before the first
         * '-' is long enough but becomes too short once leading zeros are skipped; in that case
         * the beginning of the number is cut off.
         */
        @JvmStatic
        fun normalizeNumber(countryDialCode: Int, number: String): String {
            // Short numbers, and numbers not starting with '+' or '-', are returned unchanged.
            if (number.length < countryDialCode + MINIMUM_ACCOUNT_NUMBER_LENGTH ||
                !"+-".contains(number[0])
            ) return number
            // Searching from index 1 skips the leading sign; when there is no '-', stripPos is -1
            // and the number is returned unchanged.
            val stripPos = number.indexOf('-', startIndex = 1)
            if (stripPos < MINIMUM_ACCOUNT_NUMBER_LENGTH) {
                return number
            }
            var i = 0
            // Counts zeros after the sign; an all-zero tail runs past the end and throws.
            while (number[i + 1] == '0') i++
            if (stripPos - i >= MINIMUM_ACCOUNT_NUMBER_LENGTH) return number
            // Keeps the last ten characters before the '-'; for example stripPos 14 yields
            // substring(4).
            return number.substring(stripPos - 10)
        }

        /** ASCII-only variant of [Char.isDigit]. */
        @JvmStatic
        fun Char.isAsciiDigit(): Boolean = this in '0'..'9'
    }
}
