package com.jalmelor.gpstracker.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;

/**
 * Base use case: the Observable built by the subclass runs on the executor scheduler and its
 * results are delivered on the UI scheduler.
 */
public abstract class UseCase<T, Params> {

    private final Scheduler executorThread;
    private final Scheduler uiThread;

    UseCase(Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    protected abstract Observable<T> createObservableUseCase(Params params);

    public void execute(DisposableObserver<T> observer, Params params) {
        createObservableUseCase(params)
                .subscribeOn(executorThread)
                .observeOn(uiThread)
                .subscribeWith(observer);
    }
}
