/*
 * Holds five shared SpecPair constants, each of which joins a first object and a second object
 * built with fixed arguments.
 */
package unnamed

object AnimationSpecPairs {
    val slideInPair = SpecPair(WorkSpecQueryFunction(1), SlideInPairSecond(1))
    val fadePair = SpecPair(ModeFunction1(4), FadePairSecond())
    val scalePair = SpecPair(ScalePairFirst(), StateExtractor())
    val expandPair = SpecPair(SwitchMapper1(1), TextAnnotationPairFactory())
    val shrinkPair = SpecPair(IntToStateMapper(), ShrinkPairSecond(1))
}
