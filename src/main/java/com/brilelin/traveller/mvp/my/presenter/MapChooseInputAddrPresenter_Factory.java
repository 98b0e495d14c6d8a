/*
 * Creates MapChooseInputAddrPresenter objects for Dagger through the Factory interface. Its
 * constructor stores a MembersInjector and six providers, one for each presenter constructor
 * parameter. Each get call asks every provider for a value, passes them to the presenter
 * constructor in parameter order, and then lets the injector fill members on the new object. No
 * presenter is kept between calls, so repeated get calls produce distinct presenters.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapChooseInputAddrPresenter_Factory implements Factory<MapChooseInputAddrPresenter> {
    /**
     * Injector applied after construction; it runs once per presenter returned by get.
     */
    private final MembersInjector<MapChooseInputAddrPresenter> mapChooseInputAddrPresenterMembersInjector;

    private final Provider<MapChooseInputAddrContract.Model> modelProvider;

    private final Provider<MapChooseInputAddrContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MapChooseInputAddrPresenter_Factory(
            MembersInjector<MapChooseInputAddrPresenter> mapChooseInputAddrPresenterMembersInjector,
            Provider<MapChooseInputAddrContract.Model> modelProvider,
            Provider<MapChooseInputAddrContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Checked only when assertions are enabled; with them off, a null argument is stored and
        // first fails inside get.
        assert mapChooseInputAddrPresenterMembersInjector != null;
        this.mapChooseInputAddrPresenterMembersInjector = mapChooseInputAddrPresenterMembersInjector;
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
    public MapChooseInputAddrPresenter get() {
        // The presenter is fully constructed before member injection, so its constructor cannot
        // rely on anything the injector sets. The provider order matches the constructor's
        // parameters: model, view, handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(
                mapChooseInputAddrPresenterMembersInjector,
                new MapChooseInputAddrPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returning the same factory typed as the Factory
     * interface.
     */
    public static Factory<MapChooseInputAddrPresenter> create(
            MembersInjector<MapChooseInputAddrPresenter> mapChooseInputAddrPresenterMembersInjector,
            Provider<MapChooseInputAddrContract.Model> modelProvider,
            Provider<MapChooseInputAddrContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MapChooseInputAddrPresenter_Factory(
                mapChooseInputAddrPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
