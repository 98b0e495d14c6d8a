/*
 * Dagger module for the message screen. It returns the View given at construction and binds
 * MessageModel as the Model, with both activity-scoped so that MessagePresenter receives one
 * instance of each per scope.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.model.MessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
