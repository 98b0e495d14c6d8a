/*
 * Write-only paging request made of a wallet ID, a page size and a page index. Any int left unset
 * stays at 0.
 */
package com.brilelin.traveller.mvp.model.entity.request;

public class MoneyBagListRequest {

    private String WalletID;
    private int PageSize;
    private int PageIndex;

    public void setWalletID(String WalletID) {
        this.WalletID = WalletID;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }
}
