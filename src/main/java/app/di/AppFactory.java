/*
 * Turns the App instance into a new AppComponent2, built with a new AppModule and DataModule on
 * each create call.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.connect.App;

public final class AppFactory implements Factory {

    private AppFactory() {
        super();
    }

    public AppFactory(int unused) {
        this();
    }

    @Override
    public final AndroidInjector create(Object instance) {
        App application = (App) instance;
        // Throws NullPointerException on a null App.
        application.getClass();
        return new AppComponent2(new AppModule(), new DataModule(), application, 0);
    }
}
