/*
 * Builds a TrackMembersInjector for each HistoryFragment2 passed to create. It forwards the stored
 * AppComponent2, MainComponent and MainInjectorComponent, and the last of these later supplies the
 * fragment's injector map.
 */
package app.di;

import app.devicemap.HistoryFragment2;
import java.util.Objects;

public final class TrackInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;
    /**
     * Forwarded to TrackMembersInjector, whose inject takes the androidInjector map from this
     * component rather than from MainComponent.
     */
    public final MainInjectorComponent trackHolder;

    public TrackInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, int i) {
        this(appComponent2, mainComponent, mainInjectorComponent);
    }

    private TrackInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
        this.trackHolder = mainInjectorComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        HistoryFragment2 controllerFragment = (HistoryFragment2) obj;
        // A null fragment throws NullPointerException here. A non-HistoryFragment2 object has
        // already failed the cast.
        Objects.requireNonNull(controllerFragment);
        return new TrackMembersInjector(this.parentComponent, this.sessionHolder, this.trackHolder, controllerFragment, 0);
    }
}
