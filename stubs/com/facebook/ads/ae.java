/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

/** Native ad view attributes. */
public final class ae {
}
