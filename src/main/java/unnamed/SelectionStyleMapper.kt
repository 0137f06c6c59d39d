package unnamed

/**
 * Styles the real-time parking layer for the selected parking area; SelectionExpressionFlow turns each
 * selection into the layer's opacity expression with it.
 */
class SelectionStyleMapper
