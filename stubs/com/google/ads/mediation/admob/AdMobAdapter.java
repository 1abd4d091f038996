// Stand-in for the Admob mediation adapter class (not served): the code only names it as the network
// its request extras are for.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
