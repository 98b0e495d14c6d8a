/*
 * Builds an AddressPresenter on each get call. It takes one value from each of six providers in
 * constructor order, constructs the presenter and then runs the members injector on the new
 * instance. Nothing is cached, so each call returns a new presenter. The static create method is
 * another way to call the constructor, and the constructor asserts that none of its arguments is
 * null.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
    /**
     * Applied after construction, so any members it injects are set only after the
     * AddressPresenter constructor has finished.
     */
    private final MembersInjector<AddressPresenter> addressPresenterMembersInjector;

    /**
     * Each provider is read once per get call; whether repeated calls return the same model or
     * view depends on the scope behind the provider.
     */
    private final Provider<AddressContract.Model> modelProvider;

    private final Provider<AddressContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AddressPresenter_Factory(
            MembersInjector<AddressPresenter> addressPresenterMembersInjector,
            Provider<AddressContract.Model> modelProvider,
            Provider<AddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts are checked only when assertions are enabled; with them off, a null
        // provider is stored and surfaces later as a NullPointerException in get.
        assert addressPresenterMembersInjector != null;
        this.addressPresenterMembersInjector = addressPresenterMembersInjector;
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
    public AddressPresenter get() {
        // Providers are read left to right in the order of the constructor's parameters. If the
        // AddressPresenter constructor signature changes, this argument list has to change to
        // match, because the values are passed by position.
        return MembersInjectors.injectMembers(
                addressPresenterMembersInjector,
                new AddressPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that forwards all seven arguments to the constructor unchanged. It adds
     * no caching, so each Factory it returns builds a new presenter on every get.
     */
    public static Factory<AddressPresenter> create(
            MembersInjector<AddressPresenter> addressPresenterMembersInjector,
            Provider<AddressContract.Model> modelProvider,
            Provider<AddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddressPresenter_Factory(
                addressPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
