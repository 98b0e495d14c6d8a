/*
 * Dagger factory for SettingPresenter. It keeps one provider per constructor argument plus a
 * members injector. Each get() builds a new presenter from fresh provider values and then injects
 * its members. create is a static route to the same constructor. Nothing in this factory caches or
 * reuses an instance, so two get() calls return two separate presenters.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    /**
     * Applied in get() after the constructor has run, so it fills any injectable members the
     * constructor does not take.
     */
    private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

    private final Provider<SettingContract.Model> modelProvider;

    private final Provider<SettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SettingPresenter_Factory(
            MembersInjector<SettingPresenter> settingPresenterMembersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null provider is
        // stored as is and fails at the first get().
        assert settingPresenterMembersInjector != null;
        this.settingPresenterMembersInjector = settingPresenterMembersInjector;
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
    public SettingPresenter get() {
        // Providers are read in constructor order: model, view, error handler, application, image
        // loader, app manager. injectMembers then returns the same instance it was given, now with
        // its members filled.
        return MembersInjectors.injectMembers(
                settingPresenterMembersInjector,
                new SettingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, passing every argument through unchanged.
     */
    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> settingPresenterMembersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SettingPresenter_Factory(
                settingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
