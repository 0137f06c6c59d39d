package unnamed

/**
 * An activity that shows the waiting fragment ("waiting-fragment") over its content.
 */
interface WaitingScreenHost
