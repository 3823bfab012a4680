/*
 * Stand-in for the ad network SDK (com.facebook.ads), under the names of its public 4.x API; an ad
 * service isn't rebuilt here. Nothing leaves the machine: every load succeeds, and its views show
 * a plain placeholder.
 */
package com.facebook.ads;

/** An ad of any kind, as handed to the listeners. */
public interface Ad {
}
