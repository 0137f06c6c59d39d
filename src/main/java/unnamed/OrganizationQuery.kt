/*
 * Search query value whose equality, hash and text form depend on the query string alone.
 */
package unnamed

class OrganizationQuery(@JvmField val query: String) : SearchQuery {

    /**
     * Only another OrganizationQuery with an equal query matches; other SearchQuery types never
     * do.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrganizationQuery) {
            return false
        }
        if (query != other.query) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "OrganizationQuery(query=" + query + ")"
    }
}
