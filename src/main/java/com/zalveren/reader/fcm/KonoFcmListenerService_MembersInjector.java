/*
 * Fills the two @Inject fields of KonoFcmListenerService from providers. injectMembers asks each
 * provider for an instance on every call, library manager first and notification tool second,
 * while the static inject methods assign a given value directly. It sits in the same package
 * because the fields are package-private.
 */
package com.zalveren.reader.fcm;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.tools.NotificationTool;

import dagger.MembersInjector;

@SuppressWarnings({
        "Guava",
        "unchecked",
        "rawtypes"
})
public final class KonoFcmListenerService_MembersInjector implements MembersInjector<KonoFcmListenerService> {
    // Providers are kept rather than instances, so each injectMembers call gets whatever object
    // the provider hands out at that moment.
    private final javax.inject.Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

    private final javax.inject.Provider<NotificationTool> mNotificationToolProvider;

    public KonoFcmListenerService_MembersInjector(
            javax.inject.Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
            javax.inject.Provider<NotificationTool> mNotificationToolProvider) {
        this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
        this.mNotificationToolProvider = mNotificationToolProvider;
    }

    // Static equivalent of the constructor.
    public static MembersInjector<KonoFcmListenerService> create(
            javax.inject.Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
            javax.inject.Provider<NotificationTool> mNotificationToolProvider) {
        return new KonoFcmListenerService_MembersInjector(
                mKonoLibraryManagerProvider, mNotificationToolProvider);
    }

    @Override
    public void injectMembers(KonoFcmListenerService instance) {
        injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
        injectMNotificationTool(instance, mNotificationToolProvider.get());
    }

    public static void injectMKonoLibraryManager(
            KonoFcmListenerService instance,
            KonoLibraryManager mKonoLibraryManager) {
        instance.mKonoLibraryManager = mKonoLibraryManager;
    }

    public static void injectMNotificationTool(
            KonoFcmListenerService instance,
            NotificationTool mNotificationTool) {
        instance.mNotificationTool = mNotificationTool;
    }
}
