/*
 * Every get returns a new Nav08ActiveSubscribeFactory bound to the held MainComponent's
 * appComponent and selfReference, so no factory is shared between calls.
 */
package app.di;

public final class ViewModelProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public ViewModelProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new Nav08ActiveSubscribeFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
