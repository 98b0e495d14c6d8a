/*
 * Dagger factory for UsualAddressPresenter. It holds a provider for each of the six constructor
 * arguments and a members injector. get() asks every provider for a value, constructs a new
 * presenter and then lets the injector fill its members. create offers the same construction as a
 * static call. No instance is cached here, so every get() yields a distinct presenter.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UsualAddressPresenter_Factory implements Factory<UsualAddressPresenter> {
    /**
     * Runs on each new presenter after construction, covering injectable members the constructor
     * does not receive.
     */
    private final MembersInjector<UsualAddressPresenter> usualAddressPresenterMembersInjector;

    private final Provider<UsualAddressContract.Model> modelProvider;

    private final Provider<UsualAddressContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public UsualAddressPresenter_Factory(
            MembersInjector<UsualAddressPresenter> usualAddressPresenterMembersInjector,
            Provider<UsualAddressContract.Model> modelProvider,
            Provider<UsualAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The asserts are active only with Java assertions enabled. Without them a null provider
        // is kept and only fails when get() calls it.
        assert usualAddressPresenterMembersInjector != null;
        this.usualAddressPresenterMembersInjector = usualAddressPresenterMembersInjector;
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
    public UsualAddressPresenter get() {
        // Argument order must follow the presenter constructor: model, view, error handler,
        // application, image loader, app manager. The instance passed to injectMembers is the one
        // returned.
        return MembersInjectors.injectMembers(
                usualAddressPresenterMembersInjector,
                new UsualAddressPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static shortcut that forwards every provider to the constructor unchanged.
     */
    public static Factory<UsualAddressPresenter> create(
            MembersInjector<UsualAddressPresenter> usualAddressPresenterMembersInjector,
            Provider<UsualAddressContract.Model> modelProvider,
            Provider<UsualAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new UsualAddressPresenter_Factory(
                usualAddressPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
