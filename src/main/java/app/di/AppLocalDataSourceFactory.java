/*
 * Builds a new AppLocalDataSource on every get(), using the Context that contextProvider returns
 * at that moment.
 */
package app.di;

import android.content.Context;
import ru.melritra.common.data.source.local.AppLocalDataSource;

public final class AppLocalDataSourceFactory implements dagger.internal.Factory {
  public final AppModule appModule;

  public final javax.inject.Provider contextProvider;

  public AppLocalDataSourceFactory(AppModule appModule, javax.inject.Provider contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // A provider result that is not a Context fails here with ClassCastException.
    return new AppLocalDataSource((Context) contextProvider.get());
  }
}
