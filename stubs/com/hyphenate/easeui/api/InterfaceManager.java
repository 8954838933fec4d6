package com.hyphenate.easeui.api;

// Stand-in for com.hyphenate.easeui.api.InterfaceManager of the app's customised EaseUI module,
// which no registry serves: a Retrofit client on the app's API host (system property
// api.base.url, as the app's own InterfaceManager) with the one call MessageFragment makes.
// The module's real endpoint path is unknown; this stand-in names it api/v1/chat/userInfo.

import com.hyphenate.easeui.entity.CustomerInfo;
import com.hyphenate.easeui.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class InterfaceManager {

    public interface ApiInterface {
        /**
         * Display data of a chat partner by user id.
         */
        @FormUrlEncoded
        @POST("api/v1/chat/userInfo")
        Call<ResponseEntity<CustomerInfo>> getUserInfo(@Field("user_id") String userId);
    }

    private static final InterfaceManager instance = new InterfaceManager();
    private final ApiInterface apiInterface = new Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.shopservice.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface.class);

    public static InterfaceManager getInstance() {
        return instance;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }
}
