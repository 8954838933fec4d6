/*
 * Builder behind INTERNAL_API that never returns a client. buildClient throws NullPointerException
 * when options is null; otherwise it reads SignInClientImpl.M and then runs throw null, which also
 * raises NullPointerException.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.signin.internal.SignInClientImpl;

import java.util.Objects;
import common.ClientSettings;

final class UnsupportedSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Objects.requireNonNull(options);
        int i = SignInClientImpl.M;
        throw null;
    }
}
