/*
 * A no-argument function that, when invoked, reports the held activity as fully drawn and returns
 * null.
 */
package androidx.activity;

import functions.NoArgFunction;

public final class f_2 implements NoArgFunction {
  public final ComponentActivity a;

  public f_2(ComponentActivity activity) {
    this.a = activity;
  }

  @Override
  public final Object invoke() {
    int staticValue = ComponentActivity.a;
    this.a.reportFullyDrawn();
    return null;
  }
}
