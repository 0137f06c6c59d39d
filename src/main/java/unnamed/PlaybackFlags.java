/*
 * Holds two int constants, NO_FLAGS and DEFAULT_FLAGS, both equal to zero.
 */
package unnamed;

public final class PlaybackFlags {
  public static final int NO_FLAGS = 0;

  public static final int DEFAULT_FLAGS = 0;
}
