/*
 * Injects a WidgetUpdatesDataReceiver by setting three members: a new UpdatesUseCase, the
 * AppStorage from appComponent's provider, and a WidgetUpdateAlarm built on the provided Context.
 */
package app.di;

import android.content.Context;

import app.widgets.WidgetUpdateAlarm;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;

public final class WidgetUpdatesDataReceiverMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public WidgetUpdatesDataReceiverMembersInjector(
      AppComponent2 appComponent, WidgetUpdatesDataReceiver receiver) {

    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // An instance of another type throws ClassCastException here, before any member is written.
    WidgetUpdatesDataReceiver receiver = (WidgetUpdatesDataReceiver) instance;
    // A fresh use case is created for each injection rather than drawn from a provider.
    receiver.updatesUseCase = new UpdatesUseCase();
    receiver.appStorage = (AppStorage) appComponent.appStorageProvider.get();
    // The Context provider is queried at each injection, and a result that is not a Context fails
    // with ClassCastException.
    receiver.appWidgetUpdater = new WidgetUpdateAlarm((Context) appComponent.contextProvider.get());
  }
}
