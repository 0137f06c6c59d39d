/*
 * Picks between an upcoming-parking header and an ongoing progress display by comparing the start
 * time with the current time.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.bucket.ongoing.ui.OngoingBucketTimeProgress

@Composable fun CountdownTimer(strokeWidth:Float,startTime:Long,endTime:Long,getCurrentTime:()->Number,modifier: Modifier?){
    // A start equal to now counts as upcoming, for example start 100 and now 100. The progress
    // call receives endTime before startTime and ends with 0L.
    if(startTime>=getCurrentTime().toLong())UpcomingParkingHeader(startTime,endTime,modifier)else OngoingBucketTimeProgress(strokeWidth,endTime,startTime,getCurrentTime,modifier,0L)
}
