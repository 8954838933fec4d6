package com.wang.taking.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import app.util.DateUtils;
import app.util.Logger;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder of the single Retrofit ApiInterface. Every caller shares one OkHttp client
 * and its interceptors.
 */
public final class InterfaceManager {


    // The system property "api.base.url" points the app at another server (e.g. a local one).
    // Declared before mInterfaceManager: it is no longer a constant, and the constructor reads it.
    private static final String BASE_URL = System.getProperty("api.base.url", "https://api.shopservice.example/");

    /**
     * The host of a picture or file path: the host the code gives, or the one the system property
     * image.host.url names, which then stands for every image host.
     */
    public static String imageHost(String host) {
        return System.getProperty("image.host.url", host);
    }

    private ApiInterface apiInterface;
    public Context context;

    /**
     * Created when the class loads, and the constructor builds the whole network stack. A failure
     * there shows up on first use of InterfaceManager.
     */
    private static final InterfaceManager mInterfaceManager = new InterfaceManager();

    private static final String TAG = InterfaceManager.class.getSimpleName();


    public static InterfaceManager getInstance() {
        return mInterfaceManager;
    }

    private static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                message -> Logger.log(DateUtils.unescapeUnicode(message))
        );

        // At Level.NONE nothing is logged. Raise the level to send request and response text
        // through Logger.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    private OkHttpClient provideOkHttpClient() {
        // Connecting gives up after ten seconds, while a read or write may take up to five
        // minutes.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                //使用系统默认的主机名校验
                .hostnameVerifier((hostname, session) ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session))
                .addInterceptor(provideHttpLoggingInterceptor())
                .addInterceptor(userTokenInterceptor())
                .build();
    }

    private static Interceptor userTokenInterceptor() {
        return chain -> {
            Request newRequest = chain.request().newBuilder()
                    .addHeader("x-timerlocal2", "YSBIN62")
                    .build();

            return chain.proceed(newRequest);
        };
    }

    private InterfaceManager() {
        //配置gson工具
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        //配置retrofit
        apiInterface = new Retrofit.Builder().baseUrl(BASE_URL)
                .client(provideOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson)) //GSON转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //call转换为RxJava 转换器
                .build()
                .create(ApiInterface.class);
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

}
