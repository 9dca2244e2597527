/*
 * Dagger component for the application graph, scoped @Singleton, so bindings with that scope are
 * shared for the life of one component. Factory.create receives the Application as a bound
 * instance. The graph injects BaseActivityOld, exposes several app-wide objects and builds a
 * ViewComponent per screen or service.
 */
package com.audiencemedia.app2350;

import android.app.Application;

import backend.Backend;
import com.calnovo.app.base.navigator.ExternalIntentNavigator;
import com.calnovo.app.base.presentation.activity.BaseActivityOld;
import com.calnovo.app.library.data.LibraryStore;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;
import com.calnovo.core.navigation.NavigationDispatcher;

import dagger.BindsInstance;
import dagger.Component;
import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent {
    void inject(BaseActivityOld activity);

    ViewComponent.Factory viewComponent();

    Backend backend();

    LibraryStore libraryStore();

    NavigationDispatcher navigationDispatcher();

    ProfileNavigator profileNavigator();

    ExternalIntentNavigator externalIntentNavigator();

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here becomes injectable throughout this graph and its
         * ViewComponent subcomponents.
         */
        AppComponent create(@BindsInstance Application application);
    }
}
