/*
 * Builds the object graph that injects SpecialDetailNewActivity. initialize wraps each
 * AppComponent accessor in a Factory, chains those into the model, module and presenter factories,
 * and finally feeds them into a members injector for the activity. The model, the module-provided
 * Model and View, and the presenter are wrapped in DoubleCheck, so each is created once per
 * component instance and reused on later requests. AppComponent values, by contrast, are fetched
 * again on every get. Callers must set both the module and the AppComponent on the Builder before
 * build, and call inject only after the component exists.
 */
package com.brilelin.traveller.mvp.specialdetailnew.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.brilelin.traveller.mvp.specialdetailnew.model.SpecialDetailNewModel;
import com.brilelin.traveller.mvp.specialdetailnew.model.SpecialDetailNewModel_Factory;
import com.brilelin.traveller.mvp.specialdetailnew.module.SpecialDetailNewModule;
import com.brilelin.traveller.mvp.specialdetailnew.module.SpecialDetailNewModule_ProvideSpecialDetailNewModelFactory;
import com.brilelin.traveller.mvp.specialdetailnew.module.SpecialDetailNewModule_ProvideSpecialDetailNewViewFactory;
import com.brilelin.traveller.mvp.specialdetailnew.presenter.SpecialDetailNewPresenter;
import com.brilelin.traveller.mvp.specialdetailnew.presenter.SpecialDetailNewPresenter_Factory;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSpecialDetailNewComponent implements SpecialDetailNewComponent {
    /**
     * Each provider is assigned once in initialize and never reassigned, and later providers hold
     * references to earlier ones.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<SpecialDetailNewModel> specialDetailNewModelProvider;
    private Provider<SpecialDetailNewContract.Model> provideSpecialDetailNewModelProvider;
    private Provider<SpecialDetailNewContract.View> provideSpecialDetailNewViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SpecialDetailNewPresenter> specialDetailNewPresenterProvider;
    private MembersInjector<SpecialDetailNewActivity> specialDetailNewActivityMembersInjector;

    /**
     * Private, so build is the only way in; the assert only fires when assertions are enabled.
     */
    private DaggerSpecialDetailNewComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before a later factory receives it, because
     * the factories capture the provider reference at creation. SpecialDetailNewModel_Factory, for
     * instance, asserts its providers are non-null, so passing an unset field would either fail
     * that check or leave a null that breaks on the first get.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // The AppComponent is copied from the builder when this Factory is created, so later
            // changes to the builder do not reach it; get calls the accessor each time and throws
            // NullPointerException with the message below if the accessor returns null.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.cacheManagerProvider = new Factory<CacheManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNull(
                        appComponent.cacheManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck memoizes: the first get builds one SpecialDetailNewModel from the four
        // AppComponent providers, and every later get, including the one reached through the
        // module's Model provider, returns that same instance; the noOp injector adds no field
        // injection.
        this.specialDetailNewModelProvider = DoubleCheck.provider(SpecialDetailNewModel_Factory.create(
                MembersInjectors.<SpecialDetailNewModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

        // Adapts the concrete model to the contract's Model type through the module, which build
        // has already checked is non-null.
        this.provideSpecialDetailNewModelProvider = DoubleCheck.provider(SpecialDetailNewModule_ProvideSpecialDetailNewModelFactory.create(
                builder.specialDetailNewModule, specialDetailNewModelProvider));

        // The View comes from the module alone, with no other dependencies.
        this.provideSpecialDetailNewViewProvider = DoubleCheck.provider(SpecialDetailNewModule_ProvideSpecialDetailNewViewFactory.create(
                builder.specialDetailNewModule));

        this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter gets the contract Model and View plus four app-level services; DoubleCheck
        // keeps one presenter per component, so repeated inject calls hand out the same presenter.
        this.specialDetailNewPresenterProvider = DoubleCheck.provider(SpecialDetailNewPresenter_Factory.create(
                                            MembersInjectors.<SpecialDetailNewPresenter>noOp(),
                                            provideSpecialDetailNewModelProvider,
                                            provideSpecialDetailNewViewProvider,
                                            rxErrorHandlerProvider,
                                            ApplicationProvider,
                                            imageLoaderProvider,
                                            appManagerProvider));

        this.specialDetailNewActivityMembersInjector = SpecialDetailNewActivity_MembersInjector.create(specialDetailNewPresenterProvider);
    }

    @Override
    public void inject(SpecialDetailNewActivity specialDetailNewActivity) {
        // Fills the activity's injected members through the injector built last in initialize, so
        // injecting two activities with one component shares one presenter.
        specialDetailNewActivityMembersInjector.injectMembers(specialDetailNewActivity);
    }

    public static final class Builder {
        private SpecialDetailNewModule specialDetailNewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory; the module is checked before AppComponent, and the
         * first one missing is named in the IllegalStateException.
         */
        public SpecialDetailNewComponent build() {
            if (specialDetailNewModule == null) {
                throw new IllegalStateException(SpecialDetailNewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpecialDetailNewComponent(this);
        }

        /**
         * Setters reject null at once via checkNotNull, which throws NullPointerException, and
         * return the builder for chaining; calling a setter twice keeps the last value.
         */
        public Builder specialDetailNewModule(SpecialDetailNewModule specialDetailNewModule) {
            this.specialDetailNewModule = Preconditions.checkNotNull(specialDetailNewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
