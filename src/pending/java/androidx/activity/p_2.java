package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class p_2 implements o_2, ViewTreeObserver.OnDrawListener, Runnable {
  public Runnable b;

  public final ComponentActivity d;

  // time after which the draw listener is removed even without a pending command
  public final long a;

  public boolean c;

  public p_2(ComponentActivity activity) {
    this.d = activity;
    // The deadline is ten seconds in uptime milliseconds. For example, construction at 5000 ms
    // gives 15000 ms.
    this.a = SystemClock.uptimeMillis() + 10000L;
    this.c = false;
  }

  @Override
  public final void I(View view) {
    if (!this.c) {
      this.c = true;
      view.getViewTreeObserver().addOnDrawListener(this);
    }
  }

  @Override
  public final void c() {
    Activity activity = this.d;
    activity.getWindow().getDecorView().removeCallbacks(this);
    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }

  @Override
  public final void execute(Runnable command) {
    this.b = command;
    View decorView = this.d.getWindow().getDecorView();
    if (this.c) {
      // invalidate must run on the main thread, so other threads use postInvalidate instead.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        decorView.invalidate();
      } else {
        decorView.postInvalidate();
      }
    } else {
      decorView.postOnAnimation(new e_2(this, 1));
    }
  }

  @Override
  public final void onDraw() {
    Runnable command = this.b;
    if (command != null) {
      command.run();
      this.b = null;
      s_2 mFullyDrawnReporter = this.d.mFullyDrawnReporter;
      boolean reported;
      synchronized (mFullyDrawnReporter.b) {
        reported = mFullyDrawnReporter.c;
      }
      if (reported) {
        this.c = false;
        // Removal is posted because ViewTreeObserver rejects removing a draw listener while draw
        // dispatch is in progress.
        this.d.getWindow().getDecorView().post(this);
      }
    } else if (SystemClock.uptimeMillis() > this.a) {
      this.c = false;
      this.d.getWindow().getDecorView().post(this);
    }
  }

  @Override
  public final void run() {
    this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }
}
