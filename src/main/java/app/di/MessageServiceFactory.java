/*
 * Each create casts the argument to the service type and returns a new MessageServiceInjector with
 * the stored AppComponent2; ServiceProviderFactory.get makes a new one of these factories from
 * AppComponent2.selfReference.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService;

/**
 * Creates a MessageServiceInjector per PandoraFirebaseInstanceIdService, using only appModule.
 */
public final class MessageServiceFactory implements Factory {
    public final AppComponent2 appModule;
    /**
     * The parameter named service is the AppComponent2; the int is ignored.
     */
    public MessageServiceFactory(AppComponent2 service, int unused) {
        this(service);
    }
    private MessageServiceFactory(AppComponent2 service) {
        super();
        this.appModule = service;
    }
    @Override
    public final AndroidInjector create(Object instance) {
        PandoraFirebaseInstanceIdService service = (PandoraFirebaseInstanceIdService) instance;
        service.getClass();
        return new MessageServiceInjector(appModule, service, 0);
    }
}
