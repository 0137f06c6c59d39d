/*
 * Builds a scrolling corporate-info screen from a CorporateInfoScreenState. DialerScreen sets up
 * back handling and a Scaffold with DialerTopBar, and NumberHistorySection lays out the sections
 * in a fixed order: title, description, checklist, optional why section, info section and trouble
 * section. AnimatedOptionalRow shows the customer care number last. Both the system back gesture
 * and the top bar call the same onBackClick, and the only other output is the phone number string
 * handed to onDialNumberClick when the number is tapped.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.c
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

@Composable
fun DialerScreen(
    state: CorporateInfoScreenState,
    onDialNumberClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Catches system back presses while this screen is composed and sends them to the same
    // callback the top bar uses, so both ways out behave the same.
    BackHandler(onBack = onBackClick)
    // The Scaffold measures the top bar and passes its height in contentPadding, which the body
    // must apply itself or it draws underneath the bar.
    Scaffold(
        topBar = { DialerTopBar(onBackClick = onBackClick) },
    ) { contentPadding ->
        NumberHistorySection(contentPadding, state, onDialNumberClick)
    }
}

@Composable
fun NumberHistorySection(contentPadding: PaddingValues, state: CorporateInfoScreenState, onDialNumberClick: (String) -> Unit) {
    // Modifier order matters here: contentPadding comes before verticalScroll, so the scroll
    // viewport starts below the top bar. The bottom padding comes after it and is therefore added
    // inside the scrolled content, showing up as space after the last item only once the user
    // scrolls to the end.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimens.screenPadding)
            .applyScreenState(rememberScreenState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
    ) {
        // Marking titles as headings lets screen readers jump from section to section; each
        // section header below does the same.
        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).semantics { heading() },
            color = LocalColorPalette.current.titleText,
            style = LocalAppTypography.current.title,
        )
        Text(
            text = state.description,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
            color = LocalColorPalette.current.bodyText,
            style = LocalAppTypography.current.body,
        )
        // mergeDescendants turns the header and every checklist row into one accessibility node,
        // so they are read together rather than item by item.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            Text(
                text = state.offersSection.header,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).semantics { heading() },
                color = LocalColorPalette.current.bodyText,
                style = LocalAppTypography.current.sectionHeader,
            )
            // One row per string in checklist; an empty list leaves only the header.
            state.offersSection.checklist.forEach { item ->
                Row(
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative, so it has no content description, and it is tinted
                    // from the palette rather than drawn in its resource colours.
                    Image(
                        painter = painterResource(LocalAppIcons.current.checklistIcon),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.iconSize),
                        colorFilter = ColorFilter.tint(LocalColorPalette.current.iconTint),
                    )
                    Text(
                        text = item,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.bodyText,
                        style = LocalAppTypography.current.body,
                    )
                }
            }
        }
        // whySection is optional; when it is null its leading divider is skipped along with it, so
        // two dividers never appear back to back.
        state.whySection?.let { whySection ->
            SectionDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding))
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                Text(
                    text = whySection.header,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).semantics { heading() },
                    color = LocalColorPalette.current.bodyText,
                    style = LocalAppTypography.current.sectionHeader,
                )
                Text(
                    text = whySection.description,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                    color = LocalColorPalette.current.bodyText,
                    style = LocalAppTypography.current.body,
                )
            }
        }
        SectionDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding))
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            Text(
                text = state.infoSection.header,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).semantics { heading() },
                color = LocalColorPalette.current.bodyText,
                style = LocalAppTypography.current.sectionHeader,
            )
            Text(
                text = state.infoSection.description,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                color = LocalColorPalette.current.bodyText,
                style = LocalAppTypography.current.body,
            )
        }
        SectionDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding))
        // Unlike the other sections this column has no spacedBy arrangement, so the gaps come from
        // the explicit Spacers. It also merges header, description and number row into one
        // accessibility node.
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            Text(
                text = state.haveTroublesSection.header,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).semantics { heading() },
                color = LocalColorPalette.current.bodyText,
                style = LocalAppTypography.current.sectionHeader,
            )
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            Text(
                text = state.haveTroublesSection.description,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                color = LocalColorPalette.current.bodyText,
                style = LocalAppTypography.current.body,
            )
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            AnimatedOptionalRow(state.haveTroublesSection.customerCareInfo, onDialNumberClick)
        }
    }
}

/**
 * Visibility depends only on customerCare being non-null; the nested info and its fields are
 * checked separately when drawing and tapping.
 */
@Composable
fun AnimatedOptionalRow(customerCare: CustomerCareContent?, onDialNumberClick: (String) -> Unit) {
    // During the exit animation the content recomposes with customerCare already null, so the safe
    // calls and orEmpty keep it showing an empty string and make a tap do nothing. Likewise, a
    // non-null customerCare whose info is null stays visible but shows empty text and dials
    // nothing.
    AnimatedVisibility(visible = customerCare != null, enter = c()) {
        // Shows the display number and dials the phone number, whose format may differ.
        Text(
            text = customerCare?.info?.displayNumber.orEmpty(),
            modifier = Modifier.clickable { customerCare?.info?.phoneNumber?.let(onDialNumberClick) },
        )
    }
}
