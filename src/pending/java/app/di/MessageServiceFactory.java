package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.connect.GoogleMessageService;

/**
 * Creates a MessageServiceInjector per GoogleMessageService, using only appModule.
 */
public final class MessageServiceFactory implements InjectorFactory {
    public final AppComponent2 appModule;
    /**
     * The int is ignored.
     */
    public MessageServiceFactory(AppComponent2 service, int unused) {
        this(service);
    }
    private MessageServiceFactory(AppComponent2 service) {
        super();
        this.appModule = service;
    }
    @Override
    public final MembersInjector injectorFor(Object instance) {
        GoogleMessageService service = (GoogleMessageService) instance;
        // A null service throws NullPointerException here.
        service.getClass();
        return new MessageServiceInjector(appModule, service, 0);
    }
}
