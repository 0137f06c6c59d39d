/*
 * Passes its label and both descriptors unchanged to SpanBase.
 */
package unnamed

class LabeledSpan(label: String, delimiter: ElementDescriptor, element: ElementDescriptor) :
        SpanBase(label, delimiter, element)
