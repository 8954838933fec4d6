/*
 * Play services API client that starts a connection and requests sign-in through callbacks.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import callback.SignInCallbacks;

public interface SignInClient extends Api.Client {
    void requestSignIn(SignInCallbacks callbacks);

    void startConnection();
}
