/*
 * Key pairing a parent identity with a child index; two keys are equal only when both parts are
 * equal, and the hash is 31 times the parent hash plus the index.
 */
package unnamed

class SlotTableGroupKey(val parentIdentity: Any, val index: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SlotTableGroupKey) {
            return false
        }

        val important = this.parentIdentity
        val important2 = other.parentIdentity
        if (!important.equals(important2)) {
            return false
        }
        return this.index.equals(other.index)
    }

    override fun hashCode(): Int {
        val objectIdentityCode = this.parentIdentity.hashCode()
        return this.index.hashCode() + (objectIdentityCode * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("SourceInformationSlotTableGroupIdentity(parentIdentity=")
        sb.append(this.parentIdentity)
        sb.append(", index=")
        // LongCharAppender writes the index and the closing parenthesis.
        return LongCharAppender.append(sb, this.index.toLong(), ')')
    }
}
