/*
 * Declares the RxJava schedulers for computation, I/O and UI work, plus a generic Observable
 * transformer.
 */
package com.sylatia.bolang.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> ObservableTransformer<T, T> applySchedulers();
}
