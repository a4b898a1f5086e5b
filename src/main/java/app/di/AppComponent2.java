package app.di;

import android.content.Context;
import app.push.NotificationFactory;
import app.push.NotificationHelper;
import com.google.common.collect.ImmutableMap;
import ru.melritra.connect.App;
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService;
import ru.melritra.connect.hms.HmsPushService;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.bluetooth.BluetoothService;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

/**
 * The application component, built once by AppFactory for the App. It holds the app-wide
 * providers and the injector factories of the activities, widgets, the widget receiver and the
 * services; MainComponent and the components under it read them.
 */
public final class AppComponent2 implements dagger.android.AndroidInjector {
  public final AppComponent2 selfReference = this;

  public final AppModule appModule;

  public final DataModule dataModule;

  public final RestModule module = new RestModule();

  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider localDataSourceProvider;

  public final javax.inject.Provider appStorageProvider;

  public final javax.inject.Provider remoteConfigProvider;

  public final javax.inject.Provider mainActivityInjectorProvider = new DependencyProvider(this);

  public final javax.inject.Provider widgetConfigActivityInjectorProvider = new ProviderY8(this);

  public final javax.inject.Provider singleMapWidgetInjectorProvider = new ProviderI8(this);

  public final javax.inject.Provider deviceStateWidgetInjectorProvider = new ProviderK2(this);

  public final javax.inject.Provider deviceStateTopWidgetInjectorProvider = new SessionDataFactory(this);

  public final javax.inject.Provider widgetUpdatesDataReceiverInjectorProvider = new ContextDataFactory(this);

  public final javax.inject.Provider bluetoothServiceInjectorProvider = new TrackerFactory(this);

  public final javax.inject.Provider googleMessageServiceInjectorProvider = new ServiceProviderFactory(this);

  // The Huawei push service injects itself as the Firebase one does.
  public final javax.inject.Provider hmsPushServiceInjectorProvider = dagger.internal.InstanceFactory.create(
      (dagger.android.AndroidInjector.Factory) service -> new HmsPushServiceInjector(this));

  // The int argument only separates this constructor from others of the generated kind.
  public AppComponent2(AppModule appModule, DataModule dataModule, App app, int marker) {
    this.appModule = appModule;
    this.dataModule = dataModule;
    this.contextProvider = dagger.internal.InstanceFactory.create(app);
    this.localDataSourceProvider = new AppLocalDataSourceFactory(appModule, contextProvider);
    this.appStorageProvider = new AppStorageImplFactory(appModule);
    // One RemoteConfigManager for the whole app: it fetches once when it is made.
    this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(new ExternalServiceProvider(appModule));
  }

  /** Gives the App the injector that the activities, widgets, receivers and services ask for. */
  @Override
  public void inject(Object instance) {
    ((App) instance).androidInjector = createInjectorMap();
  }

  public dagger.android.DispatchingAndroidInjector createInjectorMap() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(
        (ImmutableMap) ImmutableMap.builderWithExpectedSize(9)
            .put(MainActivity.class, mainActivityInjectorProvider)
            .put(WidgetConfigActivity.class, widgetConfigActivityInjectorProvider)
            .put(SingleMapWidget.class, singleMapWidgetInjectorProvider)
            .put(DeviceStateWidget.class, deviceStateWidgetInjectorProvider)
            .put(DeviceStateTopWidget.class, deviceStateTopWidgetInjectorProvider)
            .put(WidgetUpdatesDataReceiver.class, widgetUpdatesDataReceiverInjectorProvider)
            .put(BluetoothService.class, bluetoothServiceInjectorProvider)
            .put(PandoraFirebaseInstanceIdService.class, googleMessageServiceInjectorProvider)
            .put(HmsPushService.class, hmsPushServiceInjectorProvider)
            .build(),
        ImmutableMap.of());
  }

  public static NotificationFactory createNotificationFactory(AppComponent2 appComponent) {
    return new NotificationHelper((Context) appComponent.contextProvider.get());
  }
}
