/*
 * Creates a JobServiceMembersInjector for a HistoryFragment2. It forwards the four components
 * stored at construction plus the fragment, and each create returns a new injector.
 */
package app.di;

import app.history.HistoryFragment2;

public final class TrackingInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    /**
     * Declared second, but both constructors and create handle it fourth, after
     * mainInjectorComponent. Keep that position in the argument lists when changing either side.
     */
    public final AppComponent appComponentInstance;
    public final MainComponent mainComponent;
    public final MainInjectorComponent mainInjectorComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        HistoryFragment2 fragment = (HistoryFragment2) target;
        // A null target throws NullPointerException here. A target of the wrong class has already
        // failed on the cast.
        fragment.getClass();
        return new JobServiceMembersInjector(this.appComponent, this.mainComponent, this.mainInjectorComponent, this.appComponentInstance, fragment);
    }

    /**
     * The int argument is unused.
     */
    public TrackingInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, AppComponent appComponentInstance, int marker) {
        this(appComponent, mainComponent, mainInjectorComponent, appComponentInstance);
    }

    private TrackingInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, AppComponent appComponentInstance) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.mainInjectorComponent = mainInjectorComponent;
        this.appComponentInstance = appComponentInstance;
    }
}
