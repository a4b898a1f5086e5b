/*
 * Creates a ContactInfoFragmentInjector for a given ContactInfoFragment, passing both stored
 * components and the fragment itself.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import com.google.common.base.Preconditions;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;

public final class ContactInfoFragmentFactory implements Factory<ContactInfoFragment> {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public ContactInfoFragmentFactory(AppComponent2 appComponent, MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(ContactInfoFragment that) {
    // A null fragment throws NullPointerException here, before any injector is built.
    Preconditions.checkNotNull(that);
    return new ContactInfoFragmentInjector(appComponent, activityComponent, that, 0);
  }
}
