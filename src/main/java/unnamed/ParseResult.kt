/*
 * Parse outcome: Success holding AuthTokens, or token-less Empty or ParseError.
 */
package unnamed

sealed interface ParseResult {
    data class Success(val tokens: AuthTokens) : ParseResult
    data object Empty : ParseResult
    data object ParseError : ParseResult
}
