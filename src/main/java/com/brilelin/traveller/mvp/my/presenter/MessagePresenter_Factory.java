/*
 * Produces one MessagePresenter per get call. It draws one value from each of the six providers,
 * constructs the presenter with them and runs the members injector on it before returning it.
 * Because each call constructs a new presenter, every presenter it returns starts with pageIndex
 * at 1. create is a static wrapper around the constructor, and the constructor's asserts reject
 * null arguments when assertions are on.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    /**
     * Holds the injector that is applied to every presenter after construction.
     */
    private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

    /**
     * Supplies the MessageContract.Model that the presenter asks for pages of messages.
     */
    private final Provider<MessageContract.Model> modelProvider;

    private final Provider<MessageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MessagePresenter_Factory(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.Model> modelProvider,
            Provider<MessageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // With assertions disabled these checks are skipped, so a null provider is kept and fails
        // only when get uses it.
        assert messagePresenterMembersInjector != null;
        this.messagePresenterMembersInjector = messagePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MessagePresenter get() {
        // The provider order has to follow the MessagePresenter constructor's parameters, because
        // the values are passed by position.
        return MembersInjectors.injectMembers(
                messagePresenterMembersInjector,
                new MessagePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static alternative to the constructor that takes the same seven arguments; each Factory it
     * returns builds independent presenters.
     */
    public static Factory<MessagePresenter> create(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.Model> modelProvider,
            Provider<MessageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MessagePresenter_Factory(
                messagePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
