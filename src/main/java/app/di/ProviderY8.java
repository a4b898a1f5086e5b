/*
 * Supplies a new WidgetConfigActivityFactory on each get, passing it the app component's
 * selfReference field.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderY8 implements Provider {
    public final AppComponent2 component;

    public ProviderY8(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new WidgetConfigActivityFactory(this.component.selfReference, 0);
    }
}
