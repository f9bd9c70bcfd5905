// Stand-in for the AdMob SDK's AdRequest (com.google.ads), which can't be had here: a request
// that carries nothing.
package com.google.ads;

public class AdRequest {
}
