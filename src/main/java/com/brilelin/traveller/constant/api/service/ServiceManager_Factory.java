/*
 * Builds ServiceManager instances for Dagger from two providers, taking one CommonService and one
 * UserService on each request.
 */
package com.brilelin.traveller.constant.api.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside get.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ServiceManager get() {
    // Nothing is cached here: every call builds a new ServiceManager from fresh provider results.
    return new ServiceManager(commonServiceProvider.get(), userServiceProvider.get());
  }

  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    return new ServiceManager_Factory(commonServiceProvider, userServiceProvider);
  }
}
