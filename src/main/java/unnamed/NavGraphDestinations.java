package unnamed;

import java.util.Collections;
import java.util.List;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.navigation.NavRoute;

/**
 * Registers destinations of a graph builder under a route's pattern and arguments, in the form the
 * compiled graph builders call: the last argument is the default mask of the parameters after the
 * builder (bit 0 the route, 1 the deep links, 2 to 5 the enter, exit, pop enter and pop exit
 * transitions); a parameter whose bit is set takes its default (no deep links, the host's
 * transitions).
 */
public final class NavGraphDestinations {

    private NavGraphDestinations() {
    }

    public static void addScreen(NavGraphBuilder builder, NavRoute route, List<NavDeepLink> deepLinks, Function1 enter,
            Function1 exit, Function1 popEnter, Function1 popExit, Function4 content, int mask) {
        List<NamedNavArgument> arguments = route.getChildren();
        List<NavDeepLink> links = (mask & 2) != 0 ? Collections.<NavDeepLink>emptyList() : deepLinks;
        NavGraphBuilderKt.composable(builder, route.getContentDescription(), arguments, links,
                (mask & 4) != 0 ? null : enter,
                (mask & 8) != 0 ? null : exit,
                (mask & 16) != 0 ? null : popEnter,
                (mask & 32) != 0 ? null : popExit,
                null, content);
    }
}
