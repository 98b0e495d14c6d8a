/*
 * Builds Test400Model instances on demand. get() pulls a ServiceManager, CacheManager, Gson and
 * Application from the four providers and calls the @Inject constructor. It then runs the members
 * injector on the new object before returning it. create() is a static wrapper around the
 * constructor, so wiring code can hold this factory as a Factory<Test400Model>.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Test400Model_Factory implements Factory<Test400Model> {
    /**
     * Applied after construction, so any field or method injection declared for Test400Model runs
     * on the object that get() returns.
     */
    private final MembersInjector<Test400Model> test400ModelMembersInjector;

    private final Provider<ServiceManager> repositoryManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public Test400Model_Factory(
            MembersInjector<Test400Model> test400ModelMembersInjector,
            Provider<ServiceManager> repositoryManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These null checks are Java assert statements, so they execute only when the JVM runs
        // with assertions enabled.
        assert test400ModelMembersInjector != null;
        this.test400ModelMembersInjector = test400ModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Test400Model get() {
        // Arguments are fetched in constructor order: service manager, cache manager, Gson, then
        // Application. Each provider is asked again on every call, so every get() builds a new
        // model.
        return
        MembersInjectors.injectMembers(
                test400ModelMembersInjector,
                new Test400Model(
                        repositoryManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Has the same effect as calling the constructor with the same five arguments.
     */
    public static Factory<Test400Model> create(
            MembersInjector<Test400Model> test400ModelMembersInjector,
            Provider<ServiceManager> repositoryManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new Test400Model_Factory(
                test400ModelMembersInjector,
                repositoryManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
