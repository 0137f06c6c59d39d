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
        // Same value for every instance, since every instance equals every other.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "PdfSourceFromAsset(assetFileName=null)"
    }
}
