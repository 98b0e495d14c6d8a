/*
 * Write-only holder for a cancellation reason text and a list of reason codes; the setter stores
 * the list as given, without copying it.
 */
package com.brilelin.traveller.mvp.model.entity.request;

import java.util.List;

public class CancelOrderRequest {

    private String Reason;
    private List<String> ReasonCodes;

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setReasonCodes(List<String> ReasonCodes) {
        this.ReasonCodes = ReasonCodes;
    }
}
