/*
 * Returns its second argument cast to ViewInfoNode. The first argument is unused, and the third is
 * only cast to List, so a non-List third argument throws.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ComposeViewLambda implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int i = ComposeViewAdapter.r;
        ViewInfoNode viewInfo = (ViewInfoNode) object2;
        List list = (List) object3;
        return viewInfo;
    }
}
