// Stand-in for Firebase Auth's OAuth provider.
package account;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

public final class IdpProvider {
    public static final String KEY_PROVIDER_ID = "com.google.firebase.auth.KEY_PROVIDER_ID";
    public static final String KEY_CUSTOM_PARAMETERS = "com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS";

    /**
     * This stub ignores auth, unlike Firebase Auth, whose builder keeps it for the sign-in flow.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    public static final class Builder {
        public final Bundle extras = new Bundle();

        Builder(String providerId) {
            extras.putString(KEY_PROVIDER_ID, providerId);
        }

        public Builder addParameters(Map<String, String> parameters) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            extras.putBundle(KEY_CUSTOM_PARAMETERS, bundle);
            return this;
        }
    }
}
