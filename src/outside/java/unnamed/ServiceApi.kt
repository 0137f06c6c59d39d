/*
 * Adds nothing of its own to ServiceApiBase; it only names that contract.
 */
package unnamed

interface ServiceApi : ServiceApiBase
