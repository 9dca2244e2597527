/*
 * Runs one library sync as a service and reports the outcome to registered listeners. Creation
 * itself starts the sync: onCreate fires the started listener, marks the service running, asks the
 * presenter to sync and posts a progress notification. The presenter answers through
 * onLibrarySynced or onLibrarySyncError. Each of these calls the matching listener and the stopped
 * listener, removes the notification and stops the service. Clients in the same process bind to
 * get the instance from LocalBinder, register listeners and poll isRunning; onDestroy drops the
 * listeners and the presenter.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.audiencemedia.app2350.R;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.sdk.base.presentation.utils.IntentUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class LibrarySyncService extends BaseSyncService implements LibrarySyncView {

    /**
     * Used by both notify and cancel, so dismissNotification removes the same notification that
     * createProgressNotification posted.
     */
    private static final int PROGRESS_NOTIFICATION_ID = 10;
    private static final String DEEPLINK_LIBRARY = "magreader://magreader.example/library";

    /**
     * Set true when the sync starts and cleared only in onDestroy, not when a result arrives.
     */
    private boolean isRunning = false;

    private IBinder binder = new LocalBinder();

    @Inject
    LibrarySyncPresenter presenter;

    private SyncStartedListener onStartedListener;
    private SyncSuccessListener onSuccessListener;
    private SyncErrorListener onErrorListener;
    private SyncStoppedListener onStoppedListener;

    private NotificationManager notifyManager;

    public interface SyncStartedListener {
        void onSyncStarted();
    }

    public interface SyncSuccessListener {
        void onSyncSuccess();
    }

    public interface SyncErrorListener {
        void onSyncError();
    }

    public interface SyncStoppedListener {
        void onSyncStopped();
    }

    private void dismissNotification() {
        if (notifyManager != null) {
            notifyManager.cancel(PROGRESS_NOTIFICATION_ID);
        }
    }

    /**
     * Runs from onCreate, so each creation of the service, including a sticky restart, begins a
     * new sync.
     */
    private void syncLibrary() {
        if (onStartedListener != null) {
            onStartedListener.onSyncStarted();
        }
        isRunning = true;
        presenter.syncLibrary();
        createProgressNotification();
    }

    public void createProgressNotification() {
        // notifyManager is first set here, which is why dismissNotification checks it for null.
        notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelName = "calnovo_channel";
        // Channels exist only from Android O onward; creating a channel whose id already exists
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelName, "magreader", NotificationManager.IMPORTANCE_LOW);
            notifyManager.createNotificationChannel(channel);
        }
        Intent deepLinkIntent = new Intent(this, DeepLinkActivity.class);
        deepLinkIntent.setData(Uri.parse(DEEPLINK_LIBRARY));

        // The stack builder adds DeepLinkActivity's declared parents, so pressing back after
        // opening the notification returns through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(deepLinkIntent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
            0, IntentUtils.INSTANCE.getFlagUpdateCurrent());

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, channelName);
        notifyBuilder.setContentTitle(getString(R.string.syncing_library_notification_title))
            .setContentIntent(resultPendingIntent)
            .setContentText(getString(R.string.syncing_library_notification_message))
            .setSmallIcon(R.drawable.ic_stat_sync);
        notifyManager.notify(PROGRESS_NOTIFICATION_ID, notifyBuilder.build());
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("Service onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        syncLibrary();
    }

    /**
     * Listeners are cleared so the service keeps no references to client objects after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        isRunning = false;
        onSuccessListener = null;
        onStartedListener = null;
        onErrorListener = null;
        onStoppedListener = null;
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The error and success paths both end by notifying the stopped listener, dismissing the
     * notification and calling stopSelf; only the first callback differs.
     */
    @Override
    public void onLibrarySyncError() {
        if (onErrorListener != null) {
            onErrorListener.onSyncError();
        }
        if (onStoppedListener != null) {
            onStoppedListener.onSyncStopped();
        }
        dismissNotification();
        stopSelf();
    }

    @Override
    public void onLibrarySynced() {
        if (onSuccessListener != null) {
            onSuccessListener.onSyncSuccess();
        }
        if (onStoppedListener != null) {
            onStoppedListener.onSyncStopped();
        }
        dismissNotification();
        stopSelf();
    }

    public void setOnStoppedListener(SyncStoppedListener onStoppedListener) {
        this.onStoppedListener = onStoppedListener;
    }

    public void setOnSyncErrorListener(SyncErrorListener onSyncErrorListener) {
        onErrorListener = onSyncErrorListener;
    }

    public void setOnSyncStartedListener(SyncStartedListener onSyncStartedListener) {
        onStartedListener = onSyncStartedListener;
    }

    public void setOnSyncSuccessListener(SyncSuccessListener onSyncSuccessListener) {
        onSuccessListener = onSyncSuccessListener;
    }

    /**
     * START_STICKY asks the system to recreate the service if its process is killed; the new
     * instance runs onCreate and so starts another sync.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Returns the service object directly, so it works only for clients in the same process.
     */
    public class LocalBinder extends Binder {
        public LibrarySyncService getService() {
            return LibrarySyncService.this;
        }
    }
}
