/*
 * Matches items whose key equals area; each item must be a FadeInFadeOutAnimationItem.
 */
package unnamed

public class AreaFilter(public val area: NudgeArrowHost) : Function1<Any?, Boolean> {
    public override fun invoke(item: Any?): Boolean { return (item as FadeInFadeOutAnimationItem<*>).key == area }
}
