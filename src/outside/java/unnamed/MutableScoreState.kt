/*
 * Mutable holder of four nullable values behind the CycleStore accessors, with copying, value
 * equality and a compact text form. sign backs the reminder flag and first backs the period
 * length. copy builds a new instance from the current four values, so later setter calls on one
 * object leave the other unchanged.
 */
package unnamed

class MutableScoreState(
    var sign: Boolean? = null,
    var first: Int? = null,
    var second: Int? = null,
    var third: Int? = null,
) : CycleStore, Duplicable<MutableScoreState> {
    override fun setReminderEnabled(reminderEnabled: Boolean?) {
        sign = reminderEnabled
    }

    override fun setCycleLength(cycleLength: Int?) {
        second = cycleLength
    }

    override fun getCycleLength(): Int? {
        return third
    }

    override fun setPeriodLength(periodCycleLength: Int?) {
        first = periodCycleLength
    }

    override fun getPeriodLength(): Int? {
        return first
    }

    override fun setOvulationDay(ovulationDay: Int?) {
        third = ovulationDay
    }

    override fun getOvulationDay(): Int? {
        return second
    }

    override fun getReminderEnabled(): Boolean? {
        return sign
    }

    override fun copy(): MutableScoreState {
        return MutableScoreState(sign, first, second, third)
    }

    override fun equals(other: Any?): Boolean {
        return other is MutableScoreState &&
            sign == other.sign &&
            first == other.first &&
            second == other.second &&
            third == other.third
    }

    override fun hashCode(): Int {
        // Adds the four hashes, counting null as 0, so equal states hash alike. Values swapped
        // between fields give the same hash; for example, first=1, second=2 matches first=2,
        // second=1.
        return (sign?.hashCode() ?: 0) +
            (first?.hashCode() ?: 0) +
            (second?.hashCode() ?: 0) +
            (third?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // true prints "-", false prints "+" and null prints a space, while a null number prints
        // "??". So sign false with 28, 5 and 14 gives "+28:5:14".
        val verif1 = sign?.let {
            if (it) "-" else "+"
        } ?: " "
        val verif2 = first ?: "??"
        val verif3 = second ?: "??"
        val verif4 = third ?: "??"
        return "$verif1$verif2:$verif3:$verif4"
    }
}
