/*
 * Builds the object graph that DialogActivity needs. The Builder takes a DialogModule and an
 * AppComponent, and initialize wires providers that read shared objects from the AppComponent,
 * combine them into a DialogModel, expose that model and the activity's view through DialogModule,
 * and pass everything into a DialogPresenter. inject then sets that presenter on the activity.
 * Providers wrapped in DoubleCheck create their object once per component instance, while the
 * AppComponent-backed factories ask the AppComponent again on every get.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDialogComponent implements DialogComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DialogModel> dialogModelProvider;

  private Provider<DialogContract.Model> provideDialogModelProvider;

  private Provider<DialogContract.View> provideDialogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DialogPresenter> dialogPresenterProvider;

  private MembersInjector<DialogActivity> dialogActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module or
   * component, so initialize can read both builder fields.
   */
  private DaggerDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later provider that takes it as an
   * argument. For example, the four AppComponent providers come before dialogModelProvider, which
   * comes before provideDialogModelProvider, and the presenter is built last before the injector.
   * Reordering would pass null fields into the factories.
   */
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory keeps the component reference and calls it on every get,
    // caching nothing. A null result becomes a NullPointerException carrying the given message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first DialogModel built, so provideDialogModelProvider and the
    // presenter share one model per component.
    this.dialogModelProvider =
        DoubleCheck.provider(
            DialogModel_Factory.create(
                MembersInjectors.<DialogModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideDialogModelProvider =
        DoubleCheck.provider(
            DialogModule_ProvideDialogModelFactory.create(
                builder.dialogModule, dialogModelProvider));

    // Returns the view given to DialogModule, which is the activity itself when DialogActivity
    // builds the component, cached after the first call.
    this.provideDialogViewProvider =
        DoubleCheck.provider(DialogModule_ProvideDialogViewFactory.create(builder.dialogModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter gets the model and view providers plus the error handler, Application, image
    // loader and app manager from the AppComponent, and is cached once per component like the
    // model.
    this.dialogPresenterProvider =
        DoubleCheck.provider(
            DialogPresenter_Factory.create(
                MembersInjectors.<DialogPresenter>noOp(),
                provideDialogModelProvider,
                provideDialogViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.dialogActivityMembersInjector =
        DialogActivity_MembersInjector.create(dialogPresenterProvider);
  }

  /**
   * Sets the activity's mPresenter from the cached presenter provider, so calling it again on the
   * same component hands over the same presenter.
   */
  @Override
  public void inject(DialogActivity activity) {
    dialogActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once, and build throws IllegalStateException naming whichever of
   * the two was never set.
   */
  public static final class Builder {
    private DialogModule dialogModule;

    private AppComponent appComponent;

    private Builder() {}

    public DialogComponent build() {
      if (dialogModule == null) {
        throw new IllegalStateException(
            DialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
