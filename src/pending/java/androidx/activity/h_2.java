/*
 * A context-ready listener in which an integer kind selects which static setup call runs for the
 * held activity once its context is ready.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import contextaware.ContextReadyListener;

public final class h_2 implements ContextReadyListener {
  public final int a;

  public final ComponentActivity b;

  /**
   * A kind of 0 leads to ComponentActivity.c. Any other value requires activity to actually be a
   * FragmentActivity.
   */
  public h_2(ComponentActivity activity, int kind) {
    this.a = kind;
    this.b = activity;
  }

  @Override
  public final void onContextReady(Context context) {
    int kind = this.a;
    ComponentActivity activity = this.b;
    // kind 0 handles a plain activity, anything else a fragment activity
    switch (kind) {
      case 0:
        ComponentActivity.c(activity);
        return;
      default:
        // The cast throws ClassCastException if a nonzero kind was paired with an activity that is
        // not a FragmentActivity.
        FragmentActivity.d((FragmentActivity) activity);
        return;
    }
  }
}
