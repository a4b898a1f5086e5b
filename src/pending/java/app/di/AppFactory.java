package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.connect.App;

/**
 * Each call builds a new AppComponent2 with new AppModule and DataModule instances for the App.
 */
public final class AppFactory implements InjectorFactory {

    private AppFactory() {
        super();
    }

    public AppFactory(int unused) {
        this();
    }

    @Override
    public final MembersInjector injectorFor(Object instance) {
        App application = (App) instance;
        application.getClass();
        return new AppComponent2(new AppModule(), new DataModule(), application, 0);
    }
}
