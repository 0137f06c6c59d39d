/*
 * A ListView2 for UnavailableReasons items that adds nothing of its own.
 */
package unnamed

internal class UnavailableReasonsList : ListView2<UnavailableReasons>()
