/*
 * Fills each HmsPushService it is given from the application component, reading the app context
 * and the storage through the component's providers.
 */
package app.di;

import android.content.Context;
import app.push.MessagingTokenSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase;
import ru.melritra.connect.hms.HmsPushService;

/** Fills the Huawei push service's fields as MessageServiceInjector fills the Firebase one's. */
public final class HmsPushServiceInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public HmsPushServiceInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    HmsPushService service = (HmsPushService) instance;
    // The token source and the notification factory both take the context from that provider, and
    // the use case and the factory are made anew on each inject.
    service.notifications = new MessagingTokenSource((Context) appComponent.contextProvider.get());
    service.notificationFactory = AppComponent2.createNotificationFactory(appComponent);
    service.updatePushTokenUseCase = new UpdatePushTokenUseCase();
    service.appStorage = (AppStorage) appComponent.appStorageProvider.get();
  }
}
