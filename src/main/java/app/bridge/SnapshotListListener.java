/*
 * Completion callback that appends each snapshot's R() string to services.mSnapshotListString,
 * separated by '|', then clears mSnapshotListTask, also after a failure. A failure is logged, and
 * whatever was appended before it is kept.
 */
package app.bridge;

import SelviTo.RaptPlayServices;

public class SnapshotListListener implements d.b.b.a.j.b_2<d.b.b.a.h.b_2<d.b.b.a.h.e.e>> {
	public final RaptPlayServices services;
	
	public SnapshotListListener(RaptPlayServices services) {
		this.services = services;
	}

	@Override
	public void a(d.b.b.a.j.f<d.b.b.a.h.b_2<d.b.b.a.h.e.e>> task) {
		try {
			d.b.b.a.c.b.a_2 snapshotMetadata = task.b().a;
			for (int i = 0; i < snapshotMetadata.a(); i++) {
				// No separator goes before the first entry while the string is still empty, so
				// entries x, y and z give "x|y|z".
				if (services.mSnapshotListString.length() > 0) {
					services.mSnapshotListString += "|";
				}
				services.mSnapshotListString += new d.b.b.a.h.e.h(snapshotMetadata.a, i).R();
			}
		} catch (Exception e) {
			services.Out("Failed StartGetSnapshotList: " + e);
		}
		services.mSnapshotListTask = null;
	}
}
