package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.SingleMapWidget;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new SingleMapWidgetInjector per widget from the app component alone.
 */
public final class SingleMapWidgetFactory implements b_2 {
    public final AppComponent component;

    // The int argument only selects this overload.
    public SingleMapWidgetFactory(AppComponent appComponent, int i) {
        this(appComponent);
    }

    private SingleMapWidgetFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public c_2 a(Object o) {
        SingleMapWidget singleMapWidget = (SingleMapWidget) o;
        // The cast lets null through; this check rejects it with NullPointerException.
        Objects.requireNonNull(singleMapWidget);
        return new SingleMapWidgetInjector(this.component, singleMapWidget, 0);
    }
}
