/*
 * Declares one no-argument method, initialize, with no result.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
