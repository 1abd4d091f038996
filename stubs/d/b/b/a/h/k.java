// Stand-in for Google Play services' PlayersClient (the library is not served): the code only keeps it.
package d.b.b.a.h;

public class k {
}
