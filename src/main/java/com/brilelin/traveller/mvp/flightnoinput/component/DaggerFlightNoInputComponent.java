/*
 * Wires the object graph for FlightNoInputActivity. Builder.build demands both a
 * FlightNoInputModule and an AppComponent, and then initialize creates the providers in dependency
 * order. App-wide objects are fetched from AppComponent on every get(). The model, the contract
 * model, the view and the presenter are wrapped in DoubleCheck, so each component instance makes
 * at most one of each. inject hands the activity to a members injector that sets its presenter
 * from that single presenter provider, so repeated inject calls on one component share one
 * presenter.
 */
package com.brilelin.traveller.mvp.flightnoinput.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.model.FlightNoInputModel;
import com.brilelin.traveller.mvp.flightnoinput.model.FlightNoInputModel_Factory;
import com.brilelin.traveller.mvp.flightnoinput.module.FlightNoInputModule;
import com.brilelin.traveller.mvp.flightnoinput.module.FlightNoInputModule_ProvideFlightNoInputModelFactory;
import com.brilelin.traveller.mvp.flightnoinput.module.FlightNoInputModule_ProvideFlightNoInputViewFactory;
import com.brilelin.traveller.mvp.flightnoinput.presenter.FlightNoInputPresenter;
import com.brilelin.traveller.mvp.flightnoinput.presenter.FlightNoInputPresenter_Factory;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFlightNoInputComponent implements FlightNoInputComponent {
  /**
   * The AppComponent-backed providers (service, cache, Gson, Application, error handler, image
   * loader, app manager) cache nothing: each get() asks AppComponent again, so any scoping of
   * those objects is decided there.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<FlightNoInputModel> flightNoInputModelProvider;

  private Provider<FlightNoInputContract.Model> provideFlightNoInputModelProvider;

  private Provider<FlightNoInputContract.View> provideFlightNoInputViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FlightNoInputPresenter> flightNoInputPresenterProvider;

  private MembersInjector<FlightNoInputActivity> flightNoInputActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both dependencies have been checked as non-null; the
   * assert itself is skipped unless assertions are enabled.
   */
  private DaggerFlightNoInputComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Preconditions.checkNotNull throws NullPointerException with this message if
            // AppComponent returns null, so a missing app-wide object fails at this get() rather
            // than inside the model or presenter; the same holds for every AppComponent-backed
            // factory below.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get() construct the model, and every later get() returns that
    // same instance. The noOp injector means no field injection follows the constructor.
    this.flightNoInputModelProvider =
        DoubleCheck.provider(
            FlightNoInputModel_Factory.create(
                MembersInjectors.<FlightNoInputModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The contract-typed model comes from the module, which is fed the concrete model provider. It
    // is scoped too, so the presenter always sees one model.
    this.provideFlightNoInputModelProvider =
        DoubleCheck.provider(
            FlightNoInputModule_ProvideFlightNoInputModelFactory.create(
                builder.flightNoInputModule, flightNoInputModelProvider));
    // The view needs only the module; DoubleCheck keeps the first view the module returns for all
    // later requests.
    this.provideFlightNoInputViewProvider =
        DoubleCheck.provider(
            FlightNoInputModule_ProvideFlightNoInputViewFactory.create(
                builder.flightNoInputModule));
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter gets the scoped model and view plus four app-wide providers; the Application
    // provider is shared with the model.
    this.flightNoInputPresenterProvider =
        DoubleCheck.provider(
            FlightNoInputPresenter_Factory.create(
                MembersInjectors.<FlightNoInputPresenter>noOp(),
                provideFlightNoInputModelProvider,
                provideFlightNoInputViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Because the presenter provider is scoped, every inject call on this component sets the same
    // presenter instance.
    this.flightNoInputActivityMembersInjector =
        FlightNoInputActivity_MembersInjector.create(flightNoInputPresenterProvider);
  }

  @Override
  public void inject(FlightNoInputActivity activity) {
    flightNoInputActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once via Preconditions; leaving either one unset is caught only in
   * build.
   */
  public static final class Builder {
    private FlightNoInputModule flightNoInputModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both missing the IllegalStateException names
     * FlightNoInputModule. For example, builder().appComponent(c).build() fails with the module's
     * canonical name followed by " must be set".
     */
    public FlightNoInputComponent build() {
      if (flightNoInputModule == null) {
        throw new IllegalStateException(FlightNoInputModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightNoInputComponent(this);
    }

    public Builder flightNoInputModule(FlightNoInputModule flightNoInputModule) {
      this.flightNoInputModule = Preconditions.checkNotNull(flightNoInputModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
