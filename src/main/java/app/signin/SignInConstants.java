/*
 * Holds the sign-in Api definitions: API pairs SignInClientBuilder with CLIENT_KEY, INTERNAL_API
 * pairs UnsupportedSignInClientBuilder with INTERNAL_CLIENT_KEY, and two scopes name profile and
 * email.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api.ClientKey INTERNAL_CLIENT_KEY = new Api.ClientKey();
    /**
     * Static fields initialize in textual order, so both builders and keys must stay above the Api
     * fields that read them.
     */
    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    static final Api.AbstractClientBuilder INTERNAL_CLIENT_BUILDER = new UnsupportedSignInClientBuilder();
    public static final Scope SCOPE_PROFILE = new Scope("profile");
    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Api API = new Api("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final Api INTERNAL_API = new Api("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
