package unnamed;

/**
 * An empty class with no members.
 */
public final class Placeholder14 {}
