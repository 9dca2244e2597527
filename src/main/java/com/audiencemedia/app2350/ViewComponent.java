/*
 * Dagger subcomponent built from AppComponent.viewComponent() around one object, the view, bound
 * as Object. ViewModule turns that object into Context, PaymentSummaryView or LibrarySyncView by
 * casting. Each cast runs only when the class being injected needs that type, and it throws
 * ClassCastException if the object given to create is not of that type.
 */
package com.audiencemedia.app2350;

import android.content.Context;

import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncView;
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryActivity;
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryView;

import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

/** The graph of one screen or service: the injected object is the view that its presenter calls back. */
@Subcomponent(modules = ViewComponent.ViewModule.class)
public interface ViewComponent {
    void inject(PaymentSummaryActivity activity);

    void inject(LibrarySyncService service);

    @Subcomponent.Factory
    interface Factory {
        /**
         * Pass the activity or service that is about to be injected; everything in ViewModule is
         * derived from it.
         */
        ViewComponent create(@BindsInstance Object view);
    }

    @Module
    abstract class ViewModule {
        @Provides
        static Context context(Object view) {
            // Succeeds for an activity or a service, since both are Contexts.
            return (Context) view;
        }

        @Provides
        static PaymentSummaryView paymentSummaryView(Object view) {
            return (PaymentSummaryView) view;
        }

        @Provides
        static LibrarySyncView librarySyncView(Object view) {
            return (LibrarySyncView) view;
        }
    }
}
