/*
 * A single-method callback that receives a PermitConfirmResult.
 */
package unnamed;

public interface EventListener6 {
    void onEvent(PermitConfirmResult result);
}
