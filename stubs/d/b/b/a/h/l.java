// Stand-in for Google Play services' SnapshotsClient (the library is not served): saved games kept in
// memory per account, opened (created on request), written and committed, listed by name (sorted),
// read and deleted. Opening a missing one without creating it fails.
package d.b.b.a.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.b.b.a.h.e.c_2;
import d.b.b.a.h.e.e;
import d.b.b.a.h.e.h;
import d.b.b.a.h.e.n;
import d.b.b.a.j.f;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class l {
    private static final Map<String, TreeMap<String, byte[]>> sSaved = new HashMap<>();

    private final String mAccount;

    l(GoogleSignInAccount account) {
        mAccount = account.name;
    }

    private TreeMap<String, byte[]> saved() {
        return sSaved.computeIfAbsent(mAccount, name -> new TreeMap<>());
    }

    private static <T> f<T> done(T result, Exception error) {
        f<T> task = new f<>();
        task.complete(result, error);
        return task;
    }

    // The account's saved games.
    public f<b_2<e>> a(boolean forceReload) {
        synchronized (sSaved) { return done(new b_2<>(new e(saved().keySet().toArray(new String[0]))), null); }
    }

    // Opens the saved game with this name, creating it if create and it is missing.
    public f<a_2<d.b.b.a.h.e.a_2>> a(String name, boolean create, int conflictPolicy) {
        synchronized (sSaved) {
            byte[] data = saved().get(name);
            if (data == null && !create) { return done(null, new IllegalStateException("No saved game named " + name)); }
            if (data == null) { saved().put(name, data = new byte[0]); }
            return done(new a_2<>(new c_2(name, data.clone())), null);
        }
    }

    // Saves the snapshot's contents under its name.
    public f<h> a(c_2 snapshot, n change) {
        synchronized (sSaved) { saved().put(snapshot.a.k, snapshot.contents().clone()); }
        return done(snapshot.a, null);
    }

    // Deletes the saved game; gives its name.
    public f<String> a(h metadata) {
        synchronized (sSaved) { saved().remove(metadata.k); }
        return done(metadata.k, null);
    }

    // Data or conflict: here always the data.
    public static class a_2<T> {
        private final T mData;

        a_2(T data) {
            mData = data;
        }

        public T a() {
            return mData;
        }
    }
}
