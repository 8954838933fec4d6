/*
 * Adapts Retrofit callbacks for ResponseEntity bodies: a body with status "601" sends the user to
 * a login screen, any other body goes to the abstract onResponse, and a missing body goes to
 * onFailure. The context is held weakly so a pending call does not keep a screen alive; each use
 * checks it first.
 */
package com.wang.taking.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public abstract class CommApiCallback<T extends ResponseEntity> implements Callback<T> {

    private static final String TAG = "CommApiCallback";
    protected WeakReference<Context> content;
    public CommApiCallback(@NonNull Context content){
        this.content = new WeakReference<>(content);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response.body()!=null){
            // "601" means the login has expired: after a toast, a saved phone number chooses the
            // one-click login screen, and without one the full login screen opens.
            if("601".equals(response.body().getStatus())){
                Context context = this.content.get();
                if(context == null){
                    // With the context gone nothing can be shown, so the call ends as a failure.
                    onFailure(call, new Exception("Must re-login!"));
                    return;
                }
                Toast.makeText(context, "登陆信息已过期重新登陆！", Toast.LENGTH_SHORT).show();
                SaveUserPhoneAndPwd userLogin = UserCache.get(context, SaveUserPhoneAndPwd.class);
                if(TextUtils.isEmpty(userLogin.getPhone())){
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else{
                    context.startActivity(new Intent(context, OneClickLoginActivity.class));
                }
                // The 601 path also ends in onFailure, so the default failure toast shows too
                // unless a subclass overrides it.
                onFailure(call, new Exception("Must re-login!"));
                return;
            }
            onResponse(response.body());
        }else {
            // Retrofit leaves the body null for non-success HTTP codes, which land here.
            onFailure(call,new Exception("Server exception!"));
        }
    }

    public abstract void onResponse(T body);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Shows the timeout toast only while the context is still reachable.
        if(content.get() == null){
            return;
        }
        Toast.makeText(content.get(),"链接超时", Toast.LENGTH_SHORT).show();
    }
}
