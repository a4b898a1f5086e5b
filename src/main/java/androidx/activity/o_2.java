package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * An Executor that also accepts a view and a no-argument call; p_2 implements it.
 */
public interface o_2 extends Executor {
  void I(View view);

  void c();
}
