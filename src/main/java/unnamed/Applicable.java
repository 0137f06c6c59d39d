/*
 * Declares one operation, apply, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Applicable {

	void apply();
}
