package com.briteza.siss.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The thread policy every model composes onto its requests: the call runs on the io scheduler,
 * its result is delivered on Android's main thread.
 */
public class RxSchedulers {

    /**
     * Use with compose(). subscribeOn(io) runs the subscription, and so the request, on the io
     * pool.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Results, errors and completion reach subscribers on the main thread, so they may
                // touch views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
