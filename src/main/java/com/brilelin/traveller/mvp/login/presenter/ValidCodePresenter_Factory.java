/*
 * Builds ValidCodePresenter instances for Dagger in the same way as the splash factory. Six
 * constructor providers and a MembersInjector are stored. Every get() call constructs a fresh
 * presenter from the providers' current values and runs member injection on it before handing it
 * back. The constructor and the static create method are the two ways to obtain the factory.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidCodePresenter_Factory implements Factory<ValidCodePresenter> {
    /**
     * Applied to each presenter right after construction, before get() returns it.
     */
    private final MembersInjector<ValidCodePresenter> validCodePresenterMembersInjector;
    private final Provider<ValidCodeContract.Model> modelProvider;
    private final Provider<ValidCodeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ValidCodePresenter_Factory(
            MembersInjector<ValidCodePresenter> validCodePresenterMembersInjector,
            Provider<ValidCodeContract.Model> modelProvider,
            Provider<ValidCodeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only with Java assertions enabled. Otherwise a null argument is kept
        // and fails at the first get().
        assert validCodePresenterMembersInjector != null;
        this.validCodePresenterMembersInjector = validCodePresenterMembersInjector;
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
    public ValidCodePresenter get() {
        // Each get() creates a new ValidCodePresenter, reading the model, view, error handler,
        // application, image loader and app manager providers in that order, which matches the
        // presenter's constructor parameters. Nothing is cached here.
        return MembersInjectors.injectMembers(
                validCodePresenterMembersInjector,
                new ValidCodePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor directly, and it adds no checks beyond the
     * constructor's assertions.
     */
    public static Factory<ValidCodePresenter> create(
            MembersInjector<ValidCodePresenter> validCodePresenterMembersInjector,
            Provider<ValidCodeContract.Model> modelProvider,
            Provider<ValidCodeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ValidCodePresenter_Factory(
                validCodePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
