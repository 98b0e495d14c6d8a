/*
 * One row of a payment list: method, account, amount, paid flag, rebate amount and flag, the
 * PaySeqNo and RefundSeqNo strings, and a free-cancel flag. The class does no checks or
 * conversions; every accessor reads or writes one field.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

/**
 * Description:订单信息界面支付列表
 */

public class PaymentListInfo implements Serializable {
    /**
     * PayMethod : 需要显示的支付方式（不包含优惠券和冻结金额）
     * PayAccount : 支付账户
     * Rebate : 返佣
     * IsRebate : 是否返佣
     * RefundSeqNo :签购单退款流水号
     */

    private String PayMethod;
    private String PayAccount;
    /**
     * Held as a double, so decimal amounts are stored as binary approximations; round before
     * display or comparison.
     */
    private double Amount;
    private boolean IsPaied;
    private double Rebate;
    /**
     * Nothing here ties this flag to Rebate, so Rebate can be non-zero while IsRebate is false;
     * callers must decide which one governs.
     */
    private boolean IsRebate;
    private String PaySeqNo;
    private String RefundSeqNo;
    private boolean IsFreeCancel;

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String PayMethod) {
        this.PayMethod = PayMethod;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String PayAccount) {
        this.PayAccount = PayAccount;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    /**
     * The doubled prefix comes from the is-getter pattern applied to a field already named
     * IsPaied.
     */
    public boolean isIsPaied() {
        return IsPaied;
    }

    public void setIsPaied(boolean IsPaied) {
        this.IsPaied = IsPaied;
    }

    public double getRebate() {
        return Rebate;
    }

    public void setRebate(double Rebate) {
        this.Rebate = Rebate;
    }

    public boolean isIsRebate() {
        return IsRebate;
    }

    public void setIsRebate(boolean IsRebate) {
        this.IsRebate = IsRebate;
    }

    public boolean isIsFreeCancel() {
        return IsFreeCancel;
    }

    public void setIsFreeCancel(boolean IsFreeCancel) {
        this.IsFreeCancel = IsFreeCancel;
    }

    public String getPaySeqNo() {
        return PaySeqNo;
    }

    public void setPaySeqNo(String paySeqNo) {
        PaySeqNo = paySeqNo;
    }

    public String getRefundSeqNo() {
        return RefundSeqNo;
    }

    public void setRefundSeqNo(String refundseqNo) {
        RefundSeqNo = refundseqNo;
    }
}
