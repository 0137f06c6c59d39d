/*
 * A value holder for one product package variant, with hand-written equality, hashing and text
 * output. All three cover the same seven fields.
 */
package unnamed

class ProductPackageVariantModel(val id: Long, val title: String, val expCardLabel: String?, val description: String, val name: String, val recurringFee: Long, val recurrenceFrequency: String) {
    /**
     * Compares fields in declaration order and returns false at the first difference. expCardLabel
     * uses !=, so two null labels count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPackageVariantModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.expCardLabel != other.expCardLabel) return false
        if (this.description != other.description) return false
        if (this.name != other.name) return false
        if (this.recurringFee != other.recurringFee) return false
        if (this.recurrenceFrequency != other.recurrenceFrequency) return false
        return true
    }

    /**
     * Folds each field's hash with multiplier 31, and a null expCardLabel adds 0. Example: id 1
     * hashes to 1, so after the title step the result is 31 + title.hashCode(). Equal objects get
     * equal hashes because the same fields are used.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (expCardLabel?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + recurringFee.hashCode()
        result = 31 * result + recurrenceFrequency.hashCode()
        return result
    }

    /**
     * Joins every field by concatenation, so a null expCardLabel prints as null.
     */
    override fun toString(): String = "ProductPackageVariantAModel(id=" + id + ", title=" + title + ", expCardLabel=" + expCardLabel + ", " + "description=" + description + ", name=" + name + ", recurringFee=" + recurringFee + ", recurrenceFrequency=" + recurrenceFrequency + ")"
}
