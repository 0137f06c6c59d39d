/*
 * Single-method callback that receives a SkipFragment.
 */
package unnamed;

public interface EventListener7
{

    void onEvent(SkipFragment skipFragment);
}
