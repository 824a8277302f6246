/*
 * Dagger module that AndroidAplication builds with itself. It binds the application as the
 * Context, binds the domain repository interfaces to their data-layer classes, and names the two
 * schedulers that UseCase subscribes and observes on.
 */
package com.jalmelor.gpstracker.internal.di.modules;

import android.content.Context;

import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.data.repository.AuthDataRepository;
import com.jalmelor.gpstracker.data.repository.DispositivoDataRepository;
import com.jalmelor.gpstracker.domain.repository.IAuthRepository;
import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Application-wide bindings: the application context, the two repositories and the schedulers
 * the use cases run on (io) and deliver on (Android's main thread).
 */
@Module
public class MainModule {
    private final AndroidAplication application;

    public MainModule(AndroidAplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Returns the application itself, so every Context injected through this module outlives
        // the screens.
        return application;
    }

    @Provides
    @Singleton
    IAuthRepository provideAuthRepository(AuthDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    IDispositivoRepository provideDispositivoRepository(DispositivoDataRepository repository) {
        return repository;
    }

    /**
     * Not scoped, but Schedulers.io always returns the same shared scheduler.
     */
    @Provides
    @Named("executor_thread")
    Scheduler provideExecutorThread() {
        return Schedulers.io();
    }

    @Provides
    @Named("ui_thread")
    Scheduler provideUiThread() {
        return AndroidSchedulers.mainThread();
    }
}
