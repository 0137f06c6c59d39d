/*
 * A ResultSink implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpResultSink implements ResultSink {}
