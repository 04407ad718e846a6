// Stand-in for Google sign-in: GoogleSignInOptions, what a sign-in asks for (account c, id token d with server client id g, forced code e, scopes).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GoogleSignInOptions {
    /**
     * This asks only for the openid scope, while the library's default also requests the profile
     * scope.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().build();

    public final Account c;
    public final boolean d;
    public final boolean e;
    public final String g;
    private final List<Scope> scopes;

    private GoogleSignInOptions(Account account, boolean idTokenRequested, boolean forceCode, String serverClientId,
                                List<Scope> scopes) {
        this.c = account;
        this.d = idTokenRequested;
        this.e = forceCode;
        this.g = serverClientId;
        this.scopes = scopes;
    }

    public Collection<Scope> u() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();
        private boolean idTokenRequested;
        private String serverClientId;

        private Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            idTokenRequested = options.d;
            serverClientId = options.g;
        }

        private Builder requestId() {
            scopes.add(new Scope("openid"));
            return this;
        }

        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public GoogleSignInOptions build() {
            // The account is always null and forced code always false here; the library's builder
            // can set both through setAccountName and requestServerAuthCode.
            return new GoogleSignInOptions(null, idTokenRequested, false, serverClientId, new ArrayList<>(scopes));
        }
    }
}
