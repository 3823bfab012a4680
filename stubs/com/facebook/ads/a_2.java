/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

/** An ad of any kind, as handed to the listeners. */
public interface a_2 {
}
