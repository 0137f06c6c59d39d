/*
 * Builds a table once, when the class initializes, that maps each PackageName ordinal to a branch
 * number: MALMO gives 1, ZURICH 2 and STANDARD 3.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PackageName

// Branch indices by PackageName ordinal for switch lookups; constants missing at runtime are skipped
object PackageNameSwitchMap {
    @JvmField
    val `$SwitchMap$net$quarotro$android$parking$flows$common$network$models$PackageName`: IntArray

    init {
        // The table is sized by values(), so every ordinal is a valid index, and any constant not
        // listed keeps the default 0.
        val map = IntArray(PackageName.values().size)
        try {
            map[PackageName.MALMO.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PackageName.ZURICH.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PackageName.STANDARD.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$net$quarotro$android$parking$flows$common$network$models$PackageName` = map
    }
}
