/*
 * Write-only comment payload: BID and DID identifiers, an int Rate, free-text Notes and a list of
 * tag IDs, which is stored as given.
 */
package com.brilelin.traveller.mvp.model.entity.response;

import java.util.List;

public class CommentsInfo {

    private String BID;
    private String DID;
    private int Rate;
    private String Notes;
    private List<String> TagIds;

    public void setBID(String BID) {
        this.BID = BID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }

    public void setRate(int Rate) {
        this.Rate = Rate;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public void setTagIds(List<String> TagIds) {
        this.TagIds = TagIds;
    }
}
