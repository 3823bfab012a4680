/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. Nothing leaves
 * the machine: every load succeeds, and its views show a plain placeholder.
 */
package com.facebook.ads;

/** Ad listener: a(ad, error) on an error, a(ad) once loaded, a() on a click. */
public interface i {
    void a(a_2 ad, h error);

    void a(a_2 ad);

    void a();
}
