/*
 * Turns a throwable into a user-facing message with its numeric code appended. setItems must run
 * before any lookup: it keeps the ranges in order for findErrorCode and maps every single code to
 * its range for direct lookup. formatErrorMessage starts from a caller-given string resource. A
 * mapped API code can replace that message, and server text can win for codes below
 * CODE_NEG_1.start.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.LongSparseArray
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.epclient.web.data.ErrorResponse
import java.util.regex.Pattern

class ErrorMapper :
  ErrorCodeRegistry(), ItemListHolder {
  companion object {
    /**
     * Captures the digits of a message ending in " N minutes"; "retry in 15 minutes" gives group 1
     * = "15".
     */
    private val MINUTES_PATTERN = Pattern.compile(" ([0-9]+) minutes$")
  }

  @SuppressLint("NewApi")
  private val errorsByCode = LongSparseArray<CodeRange>()

  var errorCodes: List<CodeRange> = ArrayList()

  override val item: CodeRange get() = findErrorCode(CODE_NEG_998)

  /**
   * Adds one key per code, so a range with start 100 and end 102 adds keys 100, 101 and 102; a
   * later overlapping range replaces earlier keys.
   */
  override fun setItems(values: List<CodeRange>) {
    errorCodes = values
    for (codeRange in values) {
          for (index in codeRange.start..codeRange.end) {
              errorsByCode.append(index, codeRange)
          }
      }
  }

  /**
   * Matches on start only and throws NoSuchElementException when no stored range shares it.
   */
  fun findErrorCode(errorCode: CodeRange): CodeRange {
    for (codeRange in errorCodes) {
      if (codeRange.start == errorCode.start) {
        return codeRange
      }
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
  }

  fun formatError(context: Context, ex: Throwable): String {
      return formatErrorResources(context.resources, ex)
  }

  fun formatErrorWithResId(context: Context, ex: Throwable, resId: Int): String {
    return formatErrorMessage(context.resources, ex, resId)
  }

  fun formatErrorResources(res: Resources, ex: Throwable): String {
    return formatErrorMessage(res, ex, findErrorCode(CODE_NEG_999).messageRes)
  }

  fun formatErrorMessage(res: Resources, ex: Throwable, resId: Int): String {
    val errorCode = WebApiErrorException.errorCodeOf(ex)
    val apiError = ex is WebApiErrorException
    val errorMessage = if (ex is WebApiErrorException) {
      val errorResponse = ex.errorResponse
      if (ErrorResponse.UNKNOWN_DATA == errorResponse || errorResponse == null) "" else errorResponse.error.let { if (it == null) "" else it.message }
    } else ""
    val apiErrorMessage = Safety.safe(errorMessage)
    var apiErrorCode: CodeRange = CODE_NEG_1
    if (apiError) {
      apiErrorCode = WebApiErrorException.errorCodeOf(ex).let {
        errorsByCode[it]?: CODE_NEG_1
      }
    }
    var finalMessage = res.getString(resId)
    if (apiErrorCode != CODE_NEG_1) {
      finalMessage = res.getString(findErrorCode(apiErrorCode).messageRes)
    }
    // Checked after the mapped-code step, so non-empty server text overrides both the default and
    // the mapped message.
    if (errorCode < CODE_NEG_1.start && apiErrorMessage.isNotEmpty()) {
      finalMessage = apiErrorMessage
    }
    // Applied last: formats the mapped range's message with the parsed minutes, or "0" when the
    // text has no match.
    if (CODE_11309.start == errorCode) {
      val resultMessageResId = findErrorCode(apiErrorCode).messageRes
      val m = MINUTES_PATTERN.matcher(apiErrorMessage)
      val actualMinutes = if (m.find()) m.group(1) else "0"
      finalMessage = res.getString(resultMessageResId, actualMinutes)
    }
    return "$finalMessage (Code: $errorCode)"
  }
}
