package app.di;

import android.content.Context;
import app.push.MessagingTokenSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase;
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService;

/** Fills the push service's fields: the notification helpers, the push-token use case and the storage. */
public final class MessageServiceInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  // The int argument only separates this constructor from others of the generated kind.
  public MessageServiceInjector(AppComponent2 appComponent, PandoraFirebaseInstanceIdService service, int marker) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    PandoraFirebaseInstanceIdService service = (PandoraFirebaseInstanceIdService) instance;
    service.notifications = new MessagingTokenSource((Context) appComponent.contextProvider.get());
    service.notificationFactory = AppComponent2.createNotificationFactory(appComponent);
    service.updatePushTokenUseCase = new UpdatePushTokenUseCase();
    service.appStorage = (AppStorage) appComponent.appStorageProvider.get();
  }
}
