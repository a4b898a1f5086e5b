/*
 * A coroutine body that turns an alarm status, a device event and a label into a square bitmap.
 * invoke calls create to copy the captured inputs onto a fresh instance bound to the caller's
 * continuation, then runs invokeSuspend. invokeSuspend asks the shared CarStatusDrawables for
 * icons through collectIcons, stacks them in one LayerDrawable and renders it at size by size
 * pixels. The body never suspends, so the bitmap is returned directly.
 */
package app.dordadex;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import extensions.Extensions;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.melritra.common.domain.entity.events.DeviceEvent;
import ru.melritra.common.domain.entity.updates.AlarmStatus;

public final class AlarmStatusDrawableCoroutine extends SuspendLambda implements Function2 {
   public final CarStatusDrawables drawables;
   public final AlarmStatus status;
   public final DeviceEvent event;
   public final String label;
   public final int size;

   /**
    * The arity of 2 matches invoke, which takes a scope and a continuation.
    */
   public AlarmStatusDrawableCoroutine(CarStatusDrawables drawables, AlarmStatus status, DeviceEvent event, String label, int size, Continuation continuation) {
      super(2, continuation);
      this.drawables = drawables;
      this.status = status;
      this.event = event;
      this.label = label;
      this.size = size;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AlarmStatusDrawableCoroutine(this.drawables, this.status, this.event, this.label, this.size, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AlarmStatusDrawableCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Extensions.throwOnFailure(result);
      DeviceEvent event = this.event;
      String label = this.label;
      List icons = this.drawables.collectIcons(this.status, event, label, true);
      // Array order is layer order, so the first icon in the list is drawn underneath all the
      // others.
      LayerDrawable drawable = new LayerDrawable((Drawable[])((Collection)icons).toArray(new Drawable[0]));
      int size = this.size;
      // Renders the stacked icons into a square bitmap of the requested size.
      return Extensions.toBitmap(drawable, size, size, 4);
   }
}
