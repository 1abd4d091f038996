// Stand-in for Google Play services' AchievementsClient (the library is not served): unlocking
// records the id for the account; the list's Intent carries the account's unlocked ids (String[]
// extra "unlocked").
package d.b.b.a.h;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class a_2 {
    private static final Map<String, Set<String>> sUnlocked = new HashMap<>();

    private final String mAccount;

    a_2(GoogleSignInAccount account) {
        mAccount = account.name;
    }

    private static Set<String> unlocked(String account) {
        return sUnlocked.computeIfAbsent(account, name -> new LinkedHashSet<>());
    }

    // Unlocks the achievement with this id.
    public void a(String id) {
        synchronized (sUnlocked) { unlocked(mAccount).add(id); }
    }

    // The Intent of the achievements list.
    public d.b.b.a.j.f<Intent> c() {
        String[] ids;
        synchronized (sUnlocked) { ids = unlocked(mAccount).toArray(new String[0]); }
        d.b.b.a.j.f<Intent> task = new d.b.b.a.j.f<>();
        task.complete(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putExtra("unlocked", ids), null);
        return task;
    }
}
