/*
 * Dagger module that supplies the order-transfer View and Model. It stores the View passed to its
 * constructor and binds the Model interface to OrderTransferModel.
 */
package com.brilelin.traveller.mvp.ordertransfer.module;

import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.ordertransfer.model.OrderTransferModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderTransferModule {
    private OrderTransferContract.View view;

    /**
     * 构建OrderTransferModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderTransferModule(OrderTransferContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderTransferContract.View provideOrderTransferView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderTransferContract.Model provideOrderTransferModel(OrderTransferModel model) {
        return model;
    }
}
