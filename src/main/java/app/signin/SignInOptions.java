/*
 * Sign-in options with fixed values. The constructor ignores its arguments and every field stays
 * false or null. equals and hashCode read no per-instance state, so any two SignInOptions are
 * equal and share one hash.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import common.ObjectUtils;

public final class SignInOptions implements Api.ApiOptions {
    /**
     * DEFAULT is built with the same values every field already holds.
     */
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean firstFlag = false;
    private final boolean secondFlag = false;
    private final String firstText = null;
    private final boolean thirdFlag = false;
    private final boolean fourthFlag = false;
    private final String secondText = null;
    private final String thirdText = null;
    private final Long firstNumber = null;
    private final Long secondNumber = null;

    // The arguments are ignored; every option keeps its default value.
    SignInOptions(boolean firstFlag, boolean secondFlag, String firstText, boolean thirdFlag, String secondText,
            String thirdText, boolean fourthFlag, Long firstNumber, Long secondNumber, OptionsMarker marker) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        boolean otherFlag = signInOptions.firstFlag;
        // Each check compares null with null, so once obj is a SignInOptions the result does not
        // depend on its fields.
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-element array, so every instance gets the same hash, consistent with
        // equals.
        return ObjectUtils.hash(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
