package app.di;

import ru.melritra.common.data.source.local.AppLocalDataSource;

public final class AppLocalDataSourceFactory implements a6.b_2 {
  public final AppModule appModule;

  public AppLocalDataSourceFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    // Each call returns a new AppLocalDataSource; no instance is kept.
    return new AppLocalDataSource();
  }
}
