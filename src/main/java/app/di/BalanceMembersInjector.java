/*
 * Fills a BalanceFragment's fields in order. First its androidInjector comes from the
 * MainComponent's injector map, then it gets a new CreateBillUseCase once the AppComponent2 module
 * has been checked for null.
 */
package app.di;

import java.util.Objects;
import ru.melritra.common.domain.usecase.pay.CreateBillUseCase;
import ru.melritra.feature.profile.ui.BalanceFragment;

public final class BalanceMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public BalanceMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BalanceFragment balanceFragment, int i) {
        this(appComponent2, mainComponent, balanceFragment);
    }

    private BalanceMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BalanceFragment balanceFragment) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        BalanceFragment balanceFragment = (BalanceFragment) obj;
        // injectAndroidInjector assigns the fragment's androidInjector field. createInjectorMap is
        // called again on every inject.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(balanceFragment, this.sessionHolder.createInjectorMap());
        AppComponent2 appComponent2 = this.parentComponent;
        RestModule restModule = appComponent2.module;
        // If module is null this throws NullPointerException after androidInjector is already set,
        // and createBillUseCase stays unassigned.
        Objects.requireNonNull(restModule);
        // Each injection gets its own CreateBillUseCase instance.
        balanceFragment.createBillUseCase = new CreateBillUseCase();
    }
}
