/*
 * Builds AirTicketPresenter instances on request. get pulls one value from each of six providers
 * and passes them to the presenter constructor in a fixed order: model, view, error handler,
 * application, image loader, app manager. It then hands the new object to the members injector for
 * field injection before returning it. The providers and injector are fixed when the factory is
 * made, through the constructor or create. Each get call makes a new presenter and asks every
 * provider again.
 */
package com.brilelin.traveller.mvp.airticket.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirTicketPresenter_Factory implements Factory<AirTicketPresenter> {
    private final MembersInjector<AirTicketPresenter> airTicketPresenterMembersInjector;
    private final Provider<AirTicketContract.Model> modelProvider;
    private final Provider<AirTicketContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AirTicketPresenter_Factory(
            MembersInjector<AirTicketPresenter> airTicketPresenterMembersInjector,
            Provider<AirTicketContract.Model> modelProvider,
            Provider<AirTicketContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Each assert rejects a null dependency only when assertions are enabled at run time;
        // otherwise a null is stored and fails later when get calls it.
        assert airTicketPresenterMembersInjector != null;
        this.airTicketPresenterMembersInjector = airTicketPresenterMembersInjector;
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
    public AirTicketPresenter get() {
        // Member injection runs after the constructor, so injected members are not yet set inside
        // the AirTicketPresenter constructor.
        return MembersInjectors.injectMembers(
                airTicketPresenterMembersInjector,
                new AirTicketPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor; it returns the factory typed as Factory so
     * callers depend only on the interface.
     */
    public static Factory<AirTicketPresenter> create(
            MembersInjector<AirTicketPresenter> airTicketPresenterMembersInjector,
            Provider<AirTicketContract.Model> modelProvider,
            Provider<AirTicketContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AirTicketPresenter_Factory(
                airTicketPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
