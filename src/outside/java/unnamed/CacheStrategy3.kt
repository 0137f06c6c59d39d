package unnamed

import coil.network.CacheResponse
import coil.util.Time
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Request

/**
 * Outcome of a cache decision: a null request means answer from cache only, a null response means
 * go to the network only, and both set means a conditional network request validating the cached
 * response.
 */
class CacheStrategy3(
  val request: Request?,
  val networkResponse: CacheResponse?,
) {
  class CacheStrategyFactory(
    private val request: Request,
    private val cacheResponse: CacheResponse?,
  ) {
    /** The server's time when this response was served, if known. */
    private var servedDate: Date? = null
    private var servedDateString: String? = null

    /** The last modified date of the response, if known. */
    private var lastModified: Date? = null
    private var lastModifiedString: String? = null

    /**
     * The expiration date of the response, if known. If both this field and the max age are set,
     * the max age is preferred.
     */
    private var expires: Date? = null

    /** The timestamp when the cached response's request was sent. */
    private var sentRequestMillis = 0L

    /** The timestamp when the cached response was received. */
    private var receivedResponseMillis = 0L

    /** Etag of the response, if known. */
    private var etag: String? = null

    /** Age of the response in seconds. */
    private var ageSeconds = -1

    /**
     * Reads the cached headers once; when a header repeats, the last occurrence wins.
     */
    init {
      if (cacheResponse != null) {
        this.sentRequestMillis = cacheResponse.c
        this.receivedResponseMillis = cacheResponse.d
        val headers = cacheResponse.responseHeaders
        var i = 0
        val size = headers.size
        while (i < size) {
          val fieldName = headers.j(i)
          val value = headers.n(i)
          when {
            fieldName.equals("Date", ignoreCase = true) -> {
              servedDate = headers.g("Date")
              servedDateString = value
            }
            fieldName.equals("Expires", ignoreCase = true) -> {
              expires = headers.g("Expires")
            }
            fieldName.equals("Last-Modified", ignoreCase = true) -> {
              lastModified = headers.g("Last-Modified")
              lastModifiedString = value
            }
            fieldName.equals("ETag", ignoreCase = true) -> {
              etag = value
            }
            fieldName.equals("Age", ignoreCase = true) -> {
              // Age is clamped to 0..Int.MAX_VALUE; an unparseable value leaves -1, meaning "no
              // Age header".
              ageSeconds = value.toLongOrNull()?.let { seconds ->
                when {
                  seconds > Int.MAX_VALUE -> Int.MAX_VALUE
                  seconds < 0 -> 0
                  else -> seconds.toInt()
                }
              } ?: -1
            }
          }
          i++
        }
      }
    }

    /**
     * Returns a strategy to satisfy [request] using the cached response.
     */
    fun compute(): CacheStrategy3 {
      val url = request.url

      // No cached response.
      cacheResponse ?: return CacheStrategy3(request, null)

      // Drop the cached response if it's missing a required handshake.
      if (url.isHttps && !cacheResponse.isTls) {
        return CacheStrategy3(request, null)
      }

      val responseCaching = cacheResponse.cacheControl
      // The response must not be served from the cache.
      if (request.cacheControl.noStore || responseCaching.noStore ||
        cacheResponse.responseHeaders["Vary"] == "*"
      ) {
        return CacheStrategy3(request, null)
      }

      val requestCaching = request.cacheControl
      // The request asks for the network or carries its own conditions.
      if (requestCaching.noCache || request.header("If-Modified-Since") != null ||
        request.header("If-None-Match") != null
      ) {
        return CacheStrategy3(request, null)
      }

      // Example: Date 10:00:00, received 10:00:02 gives an apparent age of 2000 ms; an Age header
      // of 5 raises it to 5000 ms.
      val servedDate = servedDate
      val apparentReceivedAge = if (servedDate != null) {
        maxOf(0L, receivedResponseMillis - servedDate.time)
      } else {
        0L
      }
      val receivedAge = if (ageSeconds != -1) {
        maxOf(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
      } else {
        apparentReceivedAge
      }
      // Total age adds the round trip and the time spent in the cache since receipt to the age the
      // response already had.
      val responseDuration = receivedResponseMillis - sentRequestMillis
      val residentDuration = Time.currentMillis() - receivedResponseMillis
      val ageMillis = receivedAge + responseDuration + residentDuration

      val expires = expires
      val lastModified = lastModified
      // Freshness comes from max-age first, then Expires, then the Last-Modified heuristic, else
      // zero.
      var freshMillis = when {
        responseCaching.maxAgeSeconds != -1 -> {
          TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds.toLong())
        }
        expires != null -> {
          val servedMillis = servedDate?.time ?: receivedResponseMillis
          val delta = expires.time - servedMillis
          if (delta > 0L) delta else 0L
        }
        lastModified != null -> {
          // Heuristic freshness only applies to URLs without a query.
          if (url.query == null) {
            val servedMillis = servedDate?.time ?: sentRequestMillis
            val delta = servedMillis - lastModified.time
            // Ten percent of the time since last modification; modified 10 days before serving
            // gives 1 day of freshness.
            if (delta > 0L) delta / 10 else 0L
          } else {
            0L
          }
        }
        else -> 0L
      }

      // The request may only shorten the response's freshness, never lengthen it.
      if (requestCaching.maxAgeSeconds != -1) {
        freshMillis = minOf(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong()))
      }

      val minFreshMillis = if (requestCaching.minFreshSeconds != -1) {
        TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong())
      } else {
        0L
      }

      var maxStaleMillis = 0L
      // must-revalidate forbids serving stale, so the request's max-stale is ignored then.
      if (!responseCaching.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
        maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
      }

      // The cached response is fresh enough to be used without the network.
      if (!responseCaching.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
        return CacheStrategy3(null, cacheResponse)
      }

      val conditionName: String
      val conditionValue: String
      // The ETag is preferred as validator; otherwise a date, with Last-Modified ahead of Date.
      // The non-null asserts rely on the string being set together with its parsed date in init.
      when {
        etag != null -> {
          conditionName = "If-None-Match"
          conditionValue = etag!!
        }
        lastModified != null -> {
          conditionName = "If-Modified-Since"
          conditionValue = lastModifiedString!!
        }
        servedDate != null -> {
          conditionName = "If-Modified-Since"
          conditionValue = servedDateString!!
        }
        else -> return CacheStrategy3(request, null)
      }

      val builder = request.newBuilder()
      builder.a(conditionName, conditionValue)
      return CacheStrategy3(builder.build(), cacheResponse)
    }

  }

  class CacheHeaders {
    companion object {

      /**
       * Combine cached headers with network headers.
       */
      fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
        val result = Headers.Builder()
        // A cached header is kept if it is content-specific, hop-by-hop, or not resent by the
        // network; otherwise the network's value replaces it.
        for (i in 0 until cachedHeaders.size) {
          val fieldName = cachedHeaders.j(i)
          val value = cachedHeaders.n(i)
          if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
            continue // Drop 100-level freshness warnings.
          }
          if (fieldName.isContentSpecificHeader() || !isEndToEndHeader(fieldName) ||
            networkHeaders[fieldName] == null
          ) {
            result.e(fieldName, value)
          }
        }

        // Network values are added only for end-to-end, non-content headers, so content headers
        // always come from the cache.
        for (i in 0 until networkHeaders.size) {
          val fieldName = networkHeaders.j(i)
          if (!fieldName.isContentSpecificHeader() && isEndToEndHeader(fieldName)) {
            result.e(fieldName, networkHeaders.n(i))
          }
        }

        return result.f()
      }

      private fun String.isContentSpecificHeader() =
        "Content-Length".equals(this, ignoreCase = true) ||
          "Content-Encoding".equals(this, ignoreCase = true) ||
          "Content-Type".equals(this, ignoreCase = true)

      /**
       * Returns true if [fieldName] is an end-to-end HTTP header.
       */
      fun isEndToEndHeader(fieldName: String): Boolean {
        return !"Connection".equals(fieldName, ignoreCase = true) &&
          !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
          !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
          !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
          !"TE".equals(fieldName, ignoreCase = true) &&
          !"Trailers".equals(fieldName, ignoreCase = true) &&
          !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
          !"Upgrade".equals(fieldName, ignoreCase = true)
      }
    }
  }
}
