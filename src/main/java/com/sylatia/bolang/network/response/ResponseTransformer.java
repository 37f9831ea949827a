package com.sylatia.bolang.network.response;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.network.exception.ApiException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import retrofit2.HttpException;

public class ResponseTransformer {
    /**
     * Code of a successful Response.
     */
    private static final String SUCCESS = "200";
    /**
     * Code given to a call that failed on the way (no connection, an HTTP error).
     */
    private static final String NETWORK_FAILED = "1000";

    /**
     * Hands on the data of a successful Response; one that only confirms an action and carries no
     * data hands on a plain Object, as RxJava takes no null. A failed Response becomes an
     * ApiException with the service's code and message, and a failed call one with NETWORK_FAILED;
     * any other error (such as an answer that is not an envelope) passes on unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        return upstream -> upstream
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof IOException || throwable instanceof HttpException) {
                        return Observable.error(new ApiException(NETWORK_FAILED, MyApplication.getInstance().getResources().getString(R.string.network_filed)));
                    }
                    return Observable.error(throwable);
                })
                .flatMap(response -> SUCCESS.equals(response.getCode())
                        ? Observable.just(response.getData() != null ? response.getData() : (T) new Object())
                        : Observable.error(new ApiException(response.getCode(), response.getMessage())));
    }
}
