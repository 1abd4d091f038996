// Stand-in for Google Play services' GoogleSignInAccount (the library is not served): a signed-in
// account's name, its granted scopes and the time (in seconds) its sign-in expires.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInAccount {
    // The clock the expiry is measured with.
    public static final d.b.b.a.c.e.b_2 a = new d.b.b.a.c.e.b_2();

    public final String name;
    public final Set<Scope> k;
    public final long i;

    public GoogleSignInAccount(String name, Collection<Scope> scopes, long expirySeconds) {
        this.name = name;
        k = new LinkedHashSet<>(scopes);
        i = expirySeconds;
    }
}
