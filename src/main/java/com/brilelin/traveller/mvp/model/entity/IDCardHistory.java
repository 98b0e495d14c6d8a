/*
 * Holds a list of IDCardData as one Serializable value; the setter stores the given list
 * reference, not a copy.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IDCardHistory implements Serializable{
    private List<IDCardData> hisIDCard;

    public List<IDCardData> getHisIDCard() {
        return hisIDCard;
    }

    public void setHisIDCard(List<IDCardData> hisIDCard) {
        this.hisIDCard = hisIDCard;
    }
}
