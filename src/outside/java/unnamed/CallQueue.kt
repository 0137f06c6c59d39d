/*
 * Wraps the list of scheduled calls that are to be executed.
 */
package unnamed

class CallQueue(val callsToExecute: List<ScheduledCalls.Call>)
