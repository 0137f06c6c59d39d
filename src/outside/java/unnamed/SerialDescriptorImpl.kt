/*
 * Describes a serializable class's structure, copying the builder's element names, descriptors,
 * annotations and optional flags into arrays indexed by element position, plus a name-to-index
 * map. Lookups by index read those arrays directly, so an index outside 0 until elementsCount
 * throws. Equality checks serial name, type parameters and each element's serial name and kind;
 * the hash is computed once, on first use, from the class and type parameters.
 */
package unnamed

@PublishedApi
internal class SerialDescriptorImpl(
  override val serialName: String,
  override val kind: SerialKind,
  override val elementsCount: Int,
  typeParameters: List<SerialDescriptor>,
  builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, TagProvider {

  override val annotations: List<Annotation> = builder.annotations

  val elementNameSet = builder.elementNames.toHashSet()
  val elementNames = builder.elementNames.toTypedArray()
  val elementDescriptors = DescriptorArrays.toDescriptorArray(builder.elementDescriptors)
  val elementAnnotations = builder.elementAnnotations.toTypedArray()
  val elementOptional = builder.elementOptionals.toBooleanArray()
  // element name -> element index
  val elementIndices = elementNames.withIndex().map { it.value to it.index }.toMap()
  val typeParameterDescriptors = DescriptorArrays.toDescriptorArray(typeParameters)
  /**
   * Built from the type parameters only, which equals also requires to match, so equal descriptors
   * always share a hash.
   */
  val hashCodeDelegate = lazy { TypeSignatureHelper.hashSignature(SerialDescriptorImpl::class.java, typeParameterDescriptors) }

  /**
   * The same set as elementNameSet, so tags are the element names.
   */
  override val tags: Set<String> = elementNameSet

  override val isNullable: Boolean
    get() = false

  // -3 is returned for an unknown element name
  override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

  override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

  override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

  override fun getElementName(index: Int): String = elementNames[index]

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerialDescriptorImpl) return false
    if (serialName != other.serialName) return false
    if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
    if (elementsCount != other.elementsCount) return false
    // Element names, annotations and optional flags take no part here, so descriptors differing
    // only in those compare equal.
    for (index in 0 until elementsCount) {
      if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
      if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
    }
    return true
  }

  override fun hashCode(): Int {
    return hashCodeDelegate.value
  }

  override fun toString(): String {
    return TypeSignatureHelper.describeSignature(this)
  }

  override val isInline: Boolean
    get() = false

  override fun isElementOptional(index: Int): Boolean {
    return elementOptional[index]
  }
}
