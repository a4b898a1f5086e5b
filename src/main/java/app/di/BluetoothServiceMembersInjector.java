package app.di;

import android.app.Application;
import android.content.Context;
import app.push.MessagingTokenSource;
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.connect.bluetooth.BluetoothService;

/** Fills a BluetoothService's fields: its own Bluetooth wrapper, the notification helpers and the storage. */
public final class BluetoothServiceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  // The int argument only separates this constructor from others of the generated kind.
  public BluetoothServiceMembersInjector(AppComponent2 appComponent, BluetoothService service, int marker) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    BluetoothService service = (BluetoothService) instance;
    Context context = (Context) appComponent.contextProvider.get();
    service.pandoraBluetoothWrapper = new PandoraBluetoothWrapper((Application) context);
    service.notificationFactory = AppComponent2.createNotificationFactory(appComponent);
    service.notifications = new MessagingTokenSource(context);
    service.appStorage = (AppStorage) appComponent.appStorageProvider.get();
  }
}
