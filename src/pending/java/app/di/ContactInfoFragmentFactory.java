package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import com.google.common.base.Preconditions;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;

/**
 * Hands out a new injector for each ContactInfoFragment instance, bound to the two components
 * given at construction.
 */
public final class ContactInfoFragmentFactory implements InjectorFactory<ContactInfoFragment> {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public ContactInfoFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(ContactInfoFragment that) {
    // A null fragment fails here with NullPointerException, before any injector is built.
    Preconditions.checkNotNull(that);
    return new ContactInfoFragmentInjector(appComponent, activityComponent, that);
  }
}
