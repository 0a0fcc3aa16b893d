/*
 * Gson-deserialized reply to an inbox fetch, carrying the list of InboxMessage entries plus read,
 * unread and summary counters, all exposed through read-only getters.
 */
package com.landevan.veldetor.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInboxResponse {

    /**
     * Stays null when the reply has no "inbox" key, because Gson leaves absent fields at their
     * Java defaults.
     */
    @Expose
    @SerializedName("inbox")
    private List<InboxMessage> inboxList;
    /**
     * Counters are primitive ints, so an absent key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("read")
    private int read;
    @Expose
    @SerializedName("summary")
    private int summary;
    @Expose
    @SerializedName("total_read")
    private int totalRead;
    @Expose
    @SerializedName("total_summary")
    private int totalSummary;
    @Expose
    @SerializedName("total_unread")
    private int totalUnread;
    @Expose
    @SerializedName("unread")
    private int unread;

    public List<InboxMessage> getInboxList() {
        return inboxList;
    }

    public int getRead() {
        return read;
    }

    public int getSummary() {
        return summary;
    }

    public int getTotalRead() {
        return totalRead;
    }

    public int getTotalSummary() {
        return totalSummary;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public int getUnread() {
        return unread;
    }
}
