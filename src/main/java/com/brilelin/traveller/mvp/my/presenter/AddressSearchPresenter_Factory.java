/*
 * Creates AddressSearchPresenter instances. get asks each of its six providers for one value,
 * calls the presenter's constructor with them in declared order and passes the result through the
 * members injector before returning it. Nothing is cached, so every get yields a new presenter.
 * The constructor checks its arguments with asserts, and create simply wraps that constructor.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSearchPresenter_Factory implements Factory<AddressSearchPresenter> {
    /**
     * Runs on the new presenter after construction, so code in the constructor cannot see anything
     * it injects.
     */
    private final MembersInjector<AddressSearchPresenter> addressSearchPresenterMembersInjector;

    /**
     * Supplies the AddressSearchContract.Model whose updateAddressBook method the presenter calls.
     */
    private final Provider<AddressSearchContract.Model> modelProvider;

    private final Provider<AddressSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AddressSearchPresenter_Factory(
            MembersInjector<AddressSearchPresenter> addressSearchPresenterMembersInjector,
            Provider<AddressSearchContract.Model> modelProvider,
            Provider<AddressSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts act only when assertions are enabled; in a normal run a null argument is
        // stored and fails at the first get.
        assert addressSearchPresenterMembersInjector != null;
        this.addressSearchPresenterMembersInjector = addressSearchPresenterMembersInjector;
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
    public AddressSearchPresenter get() {
        // The six get calls are evaluated left to right to match the constructor's parameter
        // order, so a reordered constructor needs this list reordered too.
        return MembersInjectors.injectMembers(
                addressSearchPresenterMembersInjector,
                new AddressSearchPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor and forwards them unchanged; it returns the
     * Factory interface type rather than this class.
     */
    public static Factory<AddressSearchPresenter> create(
            MembersInjector<AddressSearchPresenter> addressSearchPresenterMembersInjector,
            Provider<AddressSearchContract.Model> modelProvider,
            Provider<AddressSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddressSearchPresenter_Factory(
                addressSearchPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
