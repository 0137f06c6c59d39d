/*
 * Holds an amount of time that stays null until it is set.
 */
package unnamed

class TimeHolder {
    var amount: Long? = null
}
