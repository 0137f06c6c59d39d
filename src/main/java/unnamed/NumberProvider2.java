/*
 * Contract for any object that reports a single integer value.
 */
package unnamed;

public interface NumberProvider2 {
    int getNumber();
}
