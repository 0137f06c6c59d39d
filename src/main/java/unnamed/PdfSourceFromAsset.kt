package unnamed

class PdfSourceFromAsset {
    /**
     * Every instance equals every other, since no field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PdfSourceFromAsset) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Always throws, so an instance cannot be used as a hash key or set member.
        throw NullPointerException()
    }

    override fun toString(): String {
        return "PdfSourceFromAsset(assetFileName=null)"
    }
}
