/*
 * Abstract StubBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class StatusStub extends StubBase {}
