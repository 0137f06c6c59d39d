/*
 * Wraps a string callback; invoking it forwards straight to callback through Kotlin interface
 * delegation.
 */
package unnamed

class TextCallback(val callback: Function1<String, Unit>) :
    Function1<String, Unit> by callback
