/*
 * Does the same job as the alarm-status coroutine but gets its icons from buildIconList. invoke
 * copies the captured status, event, label and size onto a fresh instance through create.
 * invokeSuspend then stacks the returned icons into a LayerDrawable and renders them as a
 * size-by-size bitmap. No step suspends, so the bitmap comes back as the direct result.
 */
package app.dordadex;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import extensions.Extensions;

import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.melritra.common.domain.entity.events.DeviceEvent;
import ru.melritra.common.domain.entity.updates.AlarmStatus;

public final class DeviceEventDrawableCoroutine extends SuspendLambda implements Function2 {
   public final CarStatusDrawables drawables;
   public final AlarmStatus status;
   public final DeviceEvent event;
   public final String label;
   public final int size;

   /**
    * The arity of 2 matches invoke, which takes a scope and a continuation.
    */
   public DeviceEventDrawableCoroutine(CarStatusDrawables drawables, AlarmStatus status, DeviceEvent event, String label, int size, Continuation continuation) {
      super(2, continuation);
      this.drawables = drawables;
      this.status = status;
      this.event = event;
      this.label = label;
      this.size = size;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DeviceEventDrawableCoroutine(this.drawables, this.status, this.event, this.label, this.size, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DeviceEventDrawableCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Extensions.throwOnFailure(result);
      // buildIconList's result is used only as a Collection, so its iteration order alone sets the
      // drawing order, and earlier icons end up beneath later ones.
      Collection icons = this.drawables.buildIconList(this.status, this.event, this.label, true);
      LayerDrawable drawable = new LayerDrawable((Drawable[])icons.toArray(new Drawable[0]));
      int size = this.size;
      // Renders the stacked icons into a square bitmap of the requested size.
      return Extensions.toBitmap(drawable, size, size, 4);
   }
}
