/*
 * A runnable that delivers an immediately available result for a request code through the registry
 * held in c. It maps the code to a string key, then either hands the value to a live callback or
 * stores it under that key for later.
 */
package androidx.activity;

import contract.ImmediateResult;

public final class i_2 implements Runnable {
  public final k_2 c;

  public final int a;

  public final ImmediateResult b;

  public i_2(k_2 registry, int requestCode, ImmediateResult result) {
    this.c = registry;
    this.a = requestCode;
    this.b = result;
  }

  @Override
  public final void run() {
    Object value = this.b.value;
    androidx.activity.result.h_2 registry = this.c;
    // If no key is registered for this request code, nothing happens and the value is dropped.
    String key = (String) registry.a.get(this.a);
    if (key != null) {
      androidx.activity.result.f_2 holder = (androidx.activity.result.f_2) registry.e.get(key);
      if (holder != null) {
        androidx.activity.result.b_2 callback = holder.a;
        if (callback != null) {
          // The callback fires only if the key was still in d. Removing it means a repeat run for
          // the same key does not call back again unless the key is re-added.
          if (registry.d.remove(key)) {
            callback.a(value);
          }
          return;
        }
      }
      // no live callback: keep the result until one is registered
      registry.g.remove(key);
      // Any result stored earlier under the same key is replaced.
      registry.f.put(key, value);
    }
  }
}
