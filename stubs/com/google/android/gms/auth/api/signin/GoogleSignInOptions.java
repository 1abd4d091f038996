// Stand-in for Google Play services' GoogleSignInOptions (the library is not served): the scopes a
// sign-in asks for. No account, server auth code or forced refresh is ever asked for here.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public class GoogleSignInOptions {
    // The default games sign-in: no extra scopes.
    public static final GoogleSignInOptions f = new GoogleSignInOptions(Collections.<Scope>emptyList());

    public final ArrayList<Scope> i;
    // Whether a fresh refresh token is forced.
    public final boolean l = false;

    public GoogleSignInOptions(Collection<Scope> scopes) {
        i = new ArrayList<>(scopes);
    }

    // The account asked for.
    public Account ba() {
        return null;
    }

    // The server client id.
    public String ca() {
        return null;
    }

    // Whether a server auth code is asked for.
    public boolean da() {
        return false;
    }

    // The scopes asked for.
    public ArrayList<Scope> ea() {
        return new ArrayList<>(i);
    }

    // Builder.
    public static class a_2 {
        private final LinkedHashSet<Scope> mScopes;

        public a_2(GoogleSignInOptions from) {
            mScopes = new LinkedHashSet<>(from.i);
        }

        // Asks for these scopes too.
        public a_2 a(Scope scope, Scope... more) {
            mScopes.add(scope);
            Collections.addAll(mScopes, more);
            return this;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(mScopes);
        }
    }
}
