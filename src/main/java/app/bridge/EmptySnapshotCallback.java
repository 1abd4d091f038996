/*
 * Accepts the play services object and a snapshot task but does nothing with either.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class EmptySnapshotCallback implements d.b.b.a.j.b_2<d.b.b.a.h.e.a_2> {

    public EmptySnapshotCallback(RaptPlayServices playServices) { }

    @Override
    public void a(d.b.b.a.j.f<d.b.b.a.h.e.a_2> task) { }

}
