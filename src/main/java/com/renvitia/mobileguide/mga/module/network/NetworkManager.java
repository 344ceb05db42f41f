/*
 * Builds Retrofit clients for the app's server and translation endpoints and checks whether a
 * parsed response reports success. The enum's single constant makes it one shared instance, but it
 * caches nothing: each getter creates a new Retrofit and OkHttpClient. Every service returns
 * RxJava 2 types whose calls run on the io scheduler.
 */
package com.renvitia.mobileguide.mga.module.network;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkService;
import com.renvitia.mobileguide.mga.module.network.model.response.BaseResElement;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum NetworkManager {

    INSTANCE;

    private static final String className = NetworkManager.class.getCanonicalName();

    public boolean isResSuccess(final BaseResElement baseResElement){
        // Returns false when the element or its header is null, or when resultCode is not exactly
        // the string "200"; TextUtils.equals treats a null code as not equal.
        return baseResElement != null
                && baseResElement.header != null
                && TextUtils.equals("200", baseResElement.header.resultCode);
    }

    public NetworkService getNetworkService(String url) {
        String baseUrl = ServerApiConst.getUrl();

        // Retrofit requires the base URL to end in '/', so the combined server URL and path must
        // end with it.
        return getNetworkServiceFromUrl(baseUrl + url);
    }

    public NetworkService getFileDownNetworkService() {
        String baseUrl = ServerApiConst.getUrl();

        // No converter factory is added, so services built here can only use types Retrofit
        // handles on its own, such as raw response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(getOkHttpClient())
                .build();
        return retrofit.create(NetworkService.class);
    }

    public NetworkService getTranslateNetworkService(){
        return getNetworkServiceFromUrl(ServerApiConst.getTranslateUrl());
    }

    public NetworkService getNetworkServiceFromUrl(String url){

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();

        return retrofit.create(NetworkService.class);
    }

    public OkHttpClient getOkHttpClient(){
        // Read and connect timeouts share one value in seconds; with level NONE the logging
        // interceptor writes nothing until its level is raised.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(logLevel);

        builder.readTimeout(ServerApiConst.TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(ServerApiConst.TIMEOUT_SECONDS, TimeUnit.SECONDS);

        builder.addInterceptor(logging);
        return builder.build();
    }
}
