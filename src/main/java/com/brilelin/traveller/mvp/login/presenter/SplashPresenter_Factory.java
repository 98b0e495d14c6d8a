/*
 * Builds SplashPresenter instances for Dagger. It holds one Provider per constructor argument plus
 * a MembersInjector. Each get() call pulls a value from every provider, constructs a new presenter
 * and passes it through the injector before returning it. The static create method and the public
 * constructor produce the same factory.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    /**
     * Runs member injection on the presenter after construction, and get() applies it to every new
     * instance.
     */
    private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    private final Provider<SplashContract.Model> modelProvider;
    private final Provider<SplashContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Each assert runs only when Java assertions are enabled. With them off, a null argument
        // is stored as is and fails only when get() dereferences it.
        assert splashPresenterMembersInjector != null;
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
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
    public SplashPresenter get() {
        // Providers are read in constructor-parameter order: model, view, error handler,
        // application, image loader, app manager. A new presenter is built on every call, and this
        // method caches nothing itself.
        return MembersInjectors.injectMembers(
                splashPresenterMembersInjector,
                new SplashPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that only forwards its seven arguments to the constructor, keeping the
     * same null assertions.
     */
    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SplashPresenter_Factory(
                splashPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
