/*
 * Assembles the dependencies that MessageActivity receives. The Builder requires both a
 * MessageModule and an AppComponent before build() creates the component, and the constructor
 * links all providers once in initialize(). Objects owned by the AppComponent are looked up again
 * on each get(). The message model, the contract model and view from the module, and the presenter
 * are memoized with DoubleCheck and so live as long as this component. Calling inject() assigns
 * the activity's members through a MembersInjector that pulls from the presenter provider.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.model.MessageModel;
import com.brilelin.traveller.mvp.my.model.MessageModel_Factory;
import com.brilelin.traveller.mvp.my.module.MessageModule;
import com.brilelin.traveller.mvp.my.module.MessageModule_ProvideMessageModelFactory;
import com.brilelin.traveller.mvp.my.module.MessageModule_ProvideMessageViewFactory;
import com.brilelin.traveller.mvp.my.presenter.MessagePresenter;
import com.brilelin.traveller.mvp.my.presenter.MessagePresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;
import com.brilelin.traveller.mvp.my.ui.MessageActivity_MembersInjector;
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
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * These providers are set in dependency order inside initialize() and stay fixed for the
   * component's lifetime.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<MessageModel> messageModelProvider;
  private Provider<MessageContract.Model> provideMessageModelProvider;
  /**
   * Comes solely from the caller's MessageModule; no other provider feeds it.
   */
  private Provider<MessageContract.View> provideMessageViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MessagePresenter> messagePresenterProvider;
  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    // Effective only with assertions enabled; the private constructor is reachable just from
    // build(), which passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh Builder starts with both inputs null; build() fails unless messageModule(...) and
   * appComponent(...) were called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory keeps its own reference to the AppComponent and delegates on every
    // get() without caching. If serviceManager() returns null, checkNotNull throws
    // NullPointerException carrying the text below.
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

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck, so the MessageModel is created on the first get() from the service,
    // cache, Gson and Application providers, and every later get() returns that instance. The noOp
    // injector performs no field injection on it.
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.<MessageModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Has to come after messageModelProvider is assigned: create() stores the reference it is
    // given now, and a reordering would store null.
    this.provideMessageModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageModelFactory.create(
                builder.messageModule, messageModelProvider));

    // Memoized, so the presenter and any other consumer in this component share one view from the
    // module.
    this.provideMessageViewProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageViewFactory.create(builder.messageModule));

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

    // Built last among the providers because it takes six of them. It is memoized, so one
    // MessagePresenter serves every inject() made through this component.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.<MessagePresenter>noOp(),
                provideMessageModelProvider,
                provideMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Receives the provider rather than a presenter, which defers building the presenter, model
    // and view until inject() is called.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    // The activity's members are set from the memoized presenter, so repeated injections through
    // one component reuse the same instance.
    messageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    public MessageComponent build() {
      // The module check runs first: with neither input set, the thrown message names
      // MessageModule.
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // Rejects null at once with NullPointerException, and calling it twice keeps only the last
      // module.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The stored AppComponent is later copied into each anonymous factory by initialize().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
