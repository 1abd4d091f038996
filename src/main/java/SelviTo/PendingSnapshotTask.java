/*
 * A plain holder pairing an int ID with an f<a_2> value; it has no logic.
 */
package SelviTo;

import androidx.annotation.Keep;

import d.b.b.a.h.e.a_2;
import d.b.b.a.j.f;

@Keep
public class PendingSnapshotTask 
{
	 public int mID;
	 public f<a_2> mTask;
}
