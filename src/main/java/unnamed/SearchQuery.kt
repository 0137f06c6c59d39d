package unnamed

/**
 * A search's query value (declared nowhere; its one implementer, OrganizationQuery, the corporate organization search's
 * failed query that the retry repeats, names it). No caller reads it through this type, so it declares no members.
 */
interface SearchQuery
