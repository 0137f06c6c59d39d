package unnamed

import okhttp3.Response

/**
 * Returns a copy of this response whose body is replaced by a [WrappedResponseBody]
 * carrying the original content type and content length.
 *
 * @return [Response] the wrapped response.
 */
internal fun Response.wrapBody(): Response = newBuilder()
    .body(
        WrappedResponseBody(
            contentType = body.contentType(),
            contentLength = body.contentLength()
        )
    )
    .build()
