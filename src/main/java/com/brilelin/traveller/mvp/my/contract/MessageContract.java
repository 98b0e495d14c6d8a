/*
 * Defines the two sides of the message screen: the Model fetches one page of messages as an
 * Observable, and the View shows that page or reacts to a failure.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * 消息合约接口
 */
public interface MessageContract {
    interface View extends BaseView {

        /**
         * refresh marks a reload from page one, and noMore is true once the pages fetched so far
         * cover the server's total count.
         */
        void setMessages(List<MessageResponse.Items> items, boolean refresh, boolean noMore);

        void setError();
    }

    interface Model extends IModel {
        Observable<BaseData<MessageResponse>> getMessageData(int pageSize, int pageIndex);
    }
}
