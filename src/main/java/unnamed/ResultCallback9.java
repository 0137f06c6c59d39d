/*
 * Callback that receives a SignupWelcomeFragment when a result is delivered.
 */
package unnamed;

public interface ResultCallback9 {

    void onResult(SignupWelcomeFragment fragment);
}
