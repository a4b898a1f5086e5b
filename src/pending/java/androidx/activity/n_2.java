/*
 * A mutable holder pairing an arbitrary object with an h2_2 instance.
 */
package androidx.activity;

import androidx.lifecycle.h2_2;

public final class n_2 {
  public Object a;

  public h2_2 b;
}
