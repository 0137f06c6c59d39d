/*
 * Turns a MetricsSource into display text: the label wrapped in single quotes, a space, then the
 * scale, so label "speed" with scale 2 gives "'speed' 2".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabelFormatter2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MetricsSource metricsSource = (MetricsSource) obj;
        StringBuilder sb = new StringBuilder("'");
        sb.append(metricsSource.getLabel());
        sb.append("' ");
        sb.append(metricsSource.getScale());
        return sb.toString();
    }
}
