// Stand-in for Google Play services' Snapshot (the library is not served): an opened saved game.
package d.b.b.a.h.e;

public interface a_2 {
}
