/*
 * Creates a WidgetUpdatesDataReceiverMembersInjector for a WidgetUpdatesDataReceiver using only
 * the app component; no MainComponent is involved.
 */
package app.di;

import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;

public final class WidgetReceiverInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        WidgetUpdatesDataReceiver receiver = (WidgetUpdatesDataReceiver) target;
        // A null receiver throws NullPointerException here, before any injector is created.
        receiver.getClass();
        return new WidgetUpdatesDataReceiverMembersInjector(this.appComponent, receiver);
    }

    /**
     * The int argument is unused.
     */
    public WidgetReceiverInjectorFactory(AppComponent2 appComponent, int marker) {
        this(appComponent);
    }

    private WidgetReceiverInjectorFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
}
