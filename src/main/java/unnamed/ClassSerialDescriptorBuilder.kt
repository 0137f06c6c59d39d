/*
 * Collects a class's elements into four parallel lists that share one index per element, in the
 * order they are registered; the name set guards against duplicates.
 */
package unnamed

class ClassSerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptionals: ArrayList<Boolean> = ArrayList()

    fun element(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
    ) {
        // The set is checked before any list is touched, so a repeated name throws
        // IllegalArgumentException and leaves all lists the same length.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(false)
    }

}
