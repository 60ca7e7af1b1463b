/*
 * Stand-in for RxLife's ObservableLife: an Observable bound to a lifecycle owner (see RxLife).
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Call on the main thread, as the lifecycle is watched from there.
     */
    public void subscribe(Observer<? super T> observer) {
        // RxLife moves its lifecycle registration onto the main thread when subscribe is called
        // elsewhere. This stub registers on the calling thread.
        upstream.subscribe(new LifeObserver<>(observer, owner.getLifecycle()));
    }

    private static class LifeObserver<T> implements Observer<T>, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private Disposable upstream;
        private boolean destroyed;

        LifeObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                destroyed = true;
                d.dispose();
                return;
            }
            lifecycle.addObserver(this);
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            if (!destroyed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            lifecycle.removeObserver(this);
            if (!destroyed) {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            lifecycle.removeObserver(this);
            if (!destroyed) {
                downstream.onComplete();
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed = true;
                lifecycle.removeObserver(this);
                upstream.dispose();
            }
        }
    }
}
