// Stand-in for the laimiux LCE library (com.laimiux.lce), which Maven Central does not serve: result types that
// hold loading, content or error states. CE is content or error; UC is loading (with no value) or content.
package com.laimiux.lce

sealed class CE<out C, out E> {
    data class Content<out C>(val value: C) : CE<C, Nothing>()
    data class Error<out E>(val value: E) : CE<Nothing, E>()

    fun isContent(): Boolean = this is Content
    fun isError(): Boolean = this is Error

    fun contentOrNull(): C? = (this as? Content)?.value
    fun errorOrNull(): E? = (this as? Error)?.value

    inline fun <T> fold(onContent: (C) -> T, onError: (E) -> T): T = when (this) {
        is Content -> onContent(value)
        is Error -> onError(value)
    }

    companion object {
        @JvmStatic fun <C> content(value: C): CE<C, Nothing> = Content(value)
        @JvmStatic fun <E> error(value: E): CE<Nothing, E> = Error(value)
    }
}

sealed class UC<out C> {
    object Loading : UC<Nothing>()
    data class Content<out C>(val value: C) : UC<C>()

    fun isLoading(): Boolean = this is Loading
    fun contentOrNull(): C? = (this as? Content)?.value

    companion object {
        @JvmStatic fun loading(): UC<Nothing> = Loading
        @JvmStatic fun <C> content(value: C): UC<C> = Content(value)
    }
}
