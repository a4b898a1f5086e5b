/*
 * Extends e0_2 with a getter returning a g0_2 back-press dispatcher.
 */
package androidx.activity;

public interface h0_2 extends androidx.lifecycle.e0_2 {
  g0_2 getOnBackPressedDispatcher();
}
