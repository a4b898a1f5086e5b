/*
 * Builds a SingleMapWidgetInjector for each SingleMapWidget and passes it the app component;
 * ProviderI8 creates this factory anew on each get, using the component's selfReference.
 */
package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.SingleMapWidget;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class SingleMapWidgetFactory implements Factory {
    public final AppComponent2 component;

    // The int argument only selects this overload.
    public SingleMapWidgetFactory(AppComponent2 appComponent, int i) {
        this(appComponent);
    }

    private SingleMapWidgetFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        SingleMapWidget singleMapWidget = (SingleMapWidget) o;
        // Null survives the cast, so this check throws NullPointerException for it.
        Objects.requireNonNull(singleMapWidget);
        return new SingleMapWidgetInjector(this.component, singleMapWidget, 0);
    }
}
