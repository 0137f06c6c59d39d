/*
 * Adapts a two-argument combiner into an IntCombiner by handing it to the superclass.
 */
package unnamed

class ContentLambda3(
    combiner: (Any?, Any?) -> Any?,
) : IntCombiner(combiner)
