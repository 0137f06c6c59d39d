/*
 * Wraps one CatalogSelection as an entry shown by the catalog list.
 */
package net.quarotro.rally.spectator

data class CatalogItem(val type: CatalogSelection)
