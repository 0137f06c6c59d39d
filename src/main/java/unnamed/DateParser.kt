package unnamed

/**
 * The expense management repository's date parser (declared nowhere; written from its callers, which only hand it on:
 * the connection status mapping, toConnectionStatus, parses the ISO connection date itself).
 */
class DateParser
