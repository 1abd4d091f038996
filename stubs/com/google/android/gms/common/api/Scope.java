// Stand-in for Google Play services' Scope (the library is not served): an OAuth scope, equal to
// another with the same uri, which toString gives.
package com.google.android.gms.common.api;

public final class Scope {
    private final String mUri;

    public Scope(String uri) {
        mUri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).mUri.equals(mUri);
    }

    @Override
    public int hashCode() {
        return mUri.hashCode();
    }

    @Override
    public String toString() {
        return mUri;
    }
}
