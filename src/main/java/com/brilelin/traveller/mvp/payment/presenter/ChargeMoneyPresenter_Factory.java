/*
 * Builds ChargeMoneyPresenter instances for Dagger. Each get() pulls one value from each of the
 * six providers, passes them to the presenter constructor, and then runs the members injector on
 * the new object before returning it. The providers and the injector are fixed at construction,
 * and create() is the static entry point that wires them together. get() itself always constructs
 * a new presenter, so any reuse within a scope must come from whatever holds this factory.
 */
package com.brilelin.traveller.mvp.payment.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargeMoneyPresenter_Factory implements Factory<ChargeMoneyPresenter> {
    /**
     * Applied after construction to fill any injected fields or methods that the constructor does
     * not cover.
     */
    private final MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector;
    private final Provider<ChargeMoneyContract.Model> modelProvider;
    private final Provider<ChargeMoneyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ChargeMoneyPresenter_Factory(
            MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector, Provider<ChargeMoneyContract.Model> modelProvider, Provider<ChargeMoneyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider passes here and fails later, when get() dereferences it.
        assert chargeMoneyPresenterMembersInjector != null;
        this.chargeMoneyPresenterMembersInjector = chargeMoneyPresenterMembersInjector;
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
    public ChargeMoneyPresenter get() {
        // injectMembers runs the injector on the presenter and returns that same instance, so
        // callers always receive a fully injected presenter.
        return MembersInjectors.injectMembers(
                chargeMoneyPresenterMembersInjector,
                new ChargeMoneyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Does the same as the constructor but returns the Factory interface, so callers don't depend
     * on this concrete class.
     */
    public static Factory<ChargeMoneyPresenter> create(
            MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector, Provider<ChargeMoneyContract.Model> modelProvider, Provider<ChargeMoneyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChargeMoneyPresenter_Factory(chargeMoneyPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
