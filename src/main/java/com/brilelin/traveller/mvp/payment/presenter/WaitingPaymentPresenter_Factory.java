/*
 * Builds WaitingPaymentPresenter instances for Dagger in the same way as the charge-money factory.
 * Six providers supply the model, view, error handler, application, image loader and app manager.
 * get() calls the presenter constructor with one fresh value from each provider, and the members
 * injector then finishes the object. The provider fields are final and set once, so a given
 * factory always builds from the same sources, and every call to get() yields a new presenter.
 */
package com.brilelin.traveller.mvp.payment.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitingPaymentPresenter_Factory implements Factory<WaitingPaymentPresenter> {
    /**
     * Run on each new presenter after its constructor, for members that are injected outside the
     * constructor.
     */
    private final MembersInjector<WaitingPaymentPresenter> waitingPaymentPresenterMembersInjector;
    /**
     * Each provider is queried once per get() call, so an unscoped provider hands a separate
     * object to each presenter.
     */
    private final Provider<WaitingPaymentContract.Model> modelProvider;
    private final Provider<WaitingPaymentContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WaitingPaymentPresenter_Factory(
            MembersInjector<WaitingPaymentPresenter> waitingPaymentPresenterMembersInjector, Provider<WaitingPaymentContract.Model> modelProvider, Provider<WaitingPaymentContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Active only with assertions enabled, so a null argument may go unnoticed until get()
        // dereferences it.
        assert waitingPaymentPresenterMembersInjector != null;
        this.waitingPaymentPresenterMembersInjector = waitingPaymentPresenterMembersInjector;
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
    public WaitingPaymentPresenter get() {
        // The presenter is constructed first, and then its members are injected on that same
        // instance before it is returned. The arguments are passed by position, so reordering the
        // providers here must match the constructor's parameter order.
        return MembersInjectors.injectMembers(
                waitingPaymentPresenterMembersInjector,
                new WaitingPaymentPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that returns the factory behind the Factory interface. It only wraps the
     * constructor, so the same assertion-based null checks apply.
     */
    public static Factory<WaitingPaymentPresenter> create(
            MembersInjector<WaitingPaymentPresenter> waitingPaymentPresenterMembersInjector,
            Provider<WaitingPaymentContract.Model> modelProvider,
            Provider<WaitingPaymentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WaitingPaymentPresenter_Factory(
                waitingPaymentPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
