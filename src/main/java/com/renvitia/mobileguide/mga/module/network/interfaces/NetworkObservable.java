/*
 * Wraps a response Observable so every network call shares one retry, thread and error policy.
 * apply retries upstream failures, moves delivery to the main thread, checks each response, and
 * hooks error and completion handling. Responses pass through only while the owner is still
 * attached and the NetworkManager reports success; otherwise the stream either goes silent or
 * fails. Errors are logged, a ConnectException can start NetworkErrorActivity, and both error and
 * completion release the held Context. The static methods take the instance as a parameter, so
 * code outside the class can reach its private handling.
 */
package com.renvitia.mobileguide.mga.module.network.interfaces;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.BaseResElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.NetworkErrorActivity;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;

import unnamed.NetworkObservableAction;
import unnamed.NetworkObservableErrorConsumer;
import unnamed.NetworkObservableResponseMapper;
import unnamed.NetworkObservableRetryPredicate;

/**
 * 통신을 할때 Observable에 대한 처리
 */
public class NetworkObservable<T extends BaseResElement> implements ObservableTransformer<T, T> {

    private final String tag = NetworkObservable.class.getSimpleName();

    private Context context;
    private Fragment fragment;
    private boolean showErrorActivity;

    /**
     * Constructor
     * @param fragment Fragment
     */
    public NetworkObservable(BaseFragment fragment) {
        this.fragment = fragment;
        this.showErrorActivity = false;
    }

    public NetworkObservable(Context context) {
        this.context = context;
        this.showErrorActivity = false;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> object) {
        // Order matters. retry sits above flatMap, so only upstream failures are retried and a
        // rejected response is not. observeOn comes before flatMap, so the fragment check runs on
        // the main thread. doOnError is last, so it sees both kinds of error.
        return object.retry(NetworkObservableRetryPredicate.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(NetworkObservableResponseMapper.create(this))
                .doOnError(NetworkObservableErrorConsumer.create(this))
                .doOnComplete(NetworkObservableAction.create(this));
    }

    // =================================================================================================
    // Retry
    // =====================================================================================================

    public static boolean shouldRetry(NetworkObservable networkObservable, Integer count, Throwable throwable) throws Exception {
        // count is the attempt number. With RETRY_COUNT 3, counts 1 and 2 return true and 3
        // returns false, and a ConnectException returns false at any count.
        if (count < ServerApiConst.RETRY_COUNT && !networkObservable.isConnectionError(throwable)) {
            return true;
        } else {
            return false;
        }
    }


    // =====================================================================================================
    // Response 결과 분석
    // =====================================================================================================

    public static ObservableSource checkResponse(NetworkObservable networkObservable, BaseResElement baseResElement) throws Exception {
        // A detached owner yields Observable.never, which neither emits nor terminates, so no
        // later error or completion handling runs for that stream.
        if (!networkObservable.isAttached()) {
            return Observable.never();
        } else if(!NetworkManager.INSTANCE.isResSuccess(baseResElement)) {
            return Observable.error(new NetworkErrorException("Response failed"));
        } else {
            return Observable.just(baseResElement);
        }
    }


    /**
     * Context 가 있거나 Fragment 가 살아있는지 검사
     */
    private boolean isAttached() {
        // A Context-built instance counts as attached until release clears the context; a
        // fragment-built one counts only while the fragment is added.
        return context != null || (fragment != null && fragment.isAdded());
    }


    // =====================================================================================================
    // Network error activity
    // =====================================================================================================

    private void handleTimeoutError(Throwable throwable) {
        LogHelper.e(tag, "onTimeoutError()");

        if (throwable != null) {
            LogHelper.e(tag, "Exception: " + throwable.getMessage());
        }

        if (isConnectionError(throwable)) {
            showConnectionError();
        }

        // Runs for every error, not only connection errors, so the Context is dropped after any
        // failure.
        release();
    }

    private boolean isConnectionError(Throwable throwable) {
        if (throwable != null && throwable instanceof ConnectException) {
            return true;
        }

        return false;
    }

    /**
     * network 에러 액티비티 보여주기
     */
    private void showConnectionError() {
        LogHelper.e(tag, "onConnectionError()");

        // Needs both a Context and the flag. A fragment-built instance has no Context and a
        // released one has lost it, so neither can start the activity.
        if (context != null && showErrorActivity) {
            Intent intent = new Intent(context, NetworkErrorActivity.class);
            context.startActivity(intent);
        }
    }

    private void release() {
        LogHelper.d(tag, "release()");

        context = null;
    }

    // =====================================================================================================
    // 클래스 위임 함수
    // =====================================================================================================

    public static void releaseObserver(NetworkObservable networkObservable) {
        networkObservable.release();
    }

    public static void onErrorHandler(NetworkObservable networkObservable, Throwable throwable) {
        networkObservable.handleTimeoutError(throwable);
    }
}
