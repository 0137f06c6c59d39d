/*
 * Holds a list of bucket tickets together with the start and end of a taxable time window.
 */
package net.quarotro.android.epclient.web.data;

import java.util.List;

public class BucketTicketsData {

    public List<BucketTicket> buckets;
    public long taxableTimeStart;
    public long taxableTimeEnd;
}
