/*
 * One page of MoneyBagDetails items together with the index of that page, both read-only.
 */
package com.brilelin.traveller.mvp.model.entity.response;

import java.util.List;

public class MoneyBagDataReponse {

    private int CurrentPageIndex;
    private List<MoneyBagDetails> Items;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public List<MoneyBagDetails> getItems() {
        return Items;
    }
}
