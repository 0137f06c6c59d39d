/*
 * Holds an update's version code, optional stale-day count and priority, with equality and hashing
 * over all three fields.
 */
package unnamed

class MyAppUpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val staleDays: Int?,
    @JvmField val priority: Int,
) {
    override fun toString() = "MyAppUpdateInfo(versionCode=" + versionCode +
        ", staleDays=" + staleDays + ", priority=" + priority + ")"

    /**
     * Folds the fields as ((versionCode * 31 + staleDays hash) * 31) + priority, with a null
     * staleDays counting as 0; for example 2, null, 1 gives 1923.
     */
    override fun hashCode(): Int {
        var result: Int = versionCode.hashCode() * 31
        result = (result + (staleDays?.hashCode() ?: 0)) * 31
        return priority.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherInfo = other as? MyAppUpdateInfo ?: return false
        if (versionCode != otherInfo.versionCode) return false
        if (staleDays != otherInfo.staleDays) return false
        return priority == otherInfo.priority
    }
}
