// Stand-in for Google sign-in: GoogleSignInAccount, a signed-in Google account (none is ever produced here, since no sign-in service runs).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount {
    /** Expiry of the account's tokens, in seconds since the epoch. */
    public long h;
    private String id;
    private String email;
    private String displayName;
    private String givenName;
    private String familyName;
    private Uri photoUrl;
    private String idToken;
    private String serverAuthCode;
    private Set<Scope> grantedScopes;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Set<Scope> getGrantedScopes() {
        return new HashSet<>(grantedScopes);
    }
}
