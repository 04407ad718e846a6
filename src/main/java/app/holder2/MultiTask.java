/*
 * Defers one of several unrelated actions as a Runnable. The constructor stores up to four untyped
 * arguments and a kind code, and run() casts them back to the types that kind expects before
 * acting. Callers must pair each kind with arguments in the matching order and types; a mismatch
 * fails with ClassCastException only when run() executes. Kind 0 reports a data change to a
 * TaskHandler, 6 schedules a transport event, 7 shows a dialog and 8 initializes an analytics
 * client. The other kinds forward to library code or resolve a WebRTC promise.
 */
package app.holder2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsClient;
import app.analytics.AnalyticsDatabase;
import app.analytics.AnalyticsInitException;
import app.analytics.ConfigCallback;
import app.analytics.DatabaseResetHandler;
import app.analytics.EndpointConfig;
import app.analytics.LazyCallFactory;
import app.analytics.UploadScheduler;
import app.api.ScheduleCallback;
import app.backend.TransportBackend;
import app.backends.DecoratingBackend;
import app.cache.UserIdentity;
import app.callbacks.CriticalSectionTask;
import app.dispatch.ActionHandler;
import app.dispatch2.DeviceInfo;
import app.guard.SynchronizationGuard;
import app.http.HttpClientHolder;
import app.identity.IdentityListener;
import app.listeners.DialogDismissListener2;
import app.scheduling.EventScheduler;
import app.support.EventStore;
import app.support.IndexedProvider;
import app.transport.TransportEvent;
import app.transport.TransportTarget;
import app.ui.binding.ListItemBinding;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.oney.WebRTCModule.WebRTCModule;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.logging.Logger;

import okhttp3.Call;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class MultiTask implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * Their meaning depends on kind; for kind 6 they hold the scheduler, target, callback and
     * event, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing is checked here; the types are enforced only by the casts in run().
     */
    public MultiTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 8, including negative values, falls through to the default
        // ImageStoreManager forwarding.
        switch (this.kind) {
            case 0:
                // The index is read from the holder at run time, so a value updated after
                // construction is the one reported.
                TaskHandler taskHandler = (TaskHandler) this.second;
                int index = ((TaskHolder) this.first).index;
                taskHandler.onDataChanged(index, (ChangeableValue) this.third, (ResponseData) this.fourth);
                return;
            case 1:
                // Kinds 1 to 4, like the default, pass all four slots unchanged and in order to a
                // static method of the first slot's class.
                DevSupportManagerBase.p((DevSupportManagerBase) this.first, (String) this.second, (File) this.third, (DevSupportManagerBase.CallbackWithBundleLoader) this.fourth);
                return;
            case 2:
                UserMetadata.c((UserMetadata) this.first, (String) this.second, (Map) this.third, (List) this.fourth);
                return;
            case 3:
                FirestoreClient.k((FirestoreClient) this.first, (Query) this.second, (List) this.third, (TaskCompletionSource) this.fourth);
                return;
            case 4:
                WebRTCModule.p((WebRTCModule) this.first, (ReadableMap) this.second, (Callback) this.third, (Callback) this.fourth);
                return;
            case 5:
                // Kind 5 resolves the promise with a map of two entries: transceiversInfo for the
                // peer connection, and sdpInfo holding the description text and the canonical form
                // of its type.
                com.oney.WebRTCModule.Q_2 observer = (com.oney.WebRTCModule.Q_2) this.first;
                SessionDescription sessionDescription = (SessionDescription) this.second;
                PeerConnection peerConnection = (PeerConnection) this.third;
                Promise promise = (Promise) this.fourth;
                WritableMap result = Arguments.createMap();
                WritableMap sdpInfo = Arguments.createMap();
                sdpInfo.putString("sdp", sessionDescription.description);
                sdpInfo.putString("type", sessionDescription.type.canonicalForm());
                result.putArray("transceiversInfo", observer.c.getTransceiversInfo(peerConnection));
                result.putMap("sdpInfo", sdpInfo);
                promise.resolve(result);
                return;
            case 6:
                EventScheduler scheduler = (EventScheduler) this.first;
                TransportTarget target = (TransportTarget) this.second;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                TransportEvent event = (TransportEvent) this.fourth;
                // Kind 6 reports its outcome through the callback: null means the event went
                // through the critical section, while a non-null exception describes why it did
                // not.
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(target.backendName);
                    // An unregistered backend name becomes an IllegalArgumentException passed to
                    // the callback rather than thrown, matching how the catch below reports
                    // errors.
                    if (backend == null) {
                        String warning = "Transport backend '" + target.backendName + "' is not registered";
                        logger.warning(warning);
                        callback.onScheduled(new IllegalArgumentException(warning));
                    } else {
                        // The critical section receives whatever decorate returns, not the
                        // original event.
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        // The guard is cast to EventStore and runs a CriticalSectionTask of kind 3
                        // built from the scheduler, the target and the decorated event.
                        SynchronizationGuard guard = scheduler.guard;
                        ((EventStore) guard).runCriticalSection(new CriticalSectionTask(scheduler, target, decorated, 3));
                        // Success is signalled only after the critical section has returned.
                        callback.onScheduled(null);
                    }
                    return;
                } catch (Exception e) {
                    // Any exception in this branch is logged and handed to the callback instead of
                    // escaping run(). This includes a cast failure when the registered backend is
                    // not a DecoratingBackend.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                    return;
                }
            case 7:
                // Kind 7 builds an alert dialog from an inflated layout whose text views take the
                // title, the HTML-formatted message and the action text.
                Activity activity = (Activity) this.first;
                String title = (String) this.second;
                String message = (String) this.third;
                String actionText = (String) this.fourth;
                ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(activity));
                AlertDialog createDialog = new AlertDialog.Builder(activity).setView((LinearLayout) binding.root).create();
                // getWindow() can return null, in which case the dialog keeps its default
                // background.
                if (createDialog.getWindow() != null) {
                    createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                ((TextView) binding.headers).setText(title);
                ((TextView) binding.context).setText(Html.fromHtml(message));
                ((TextView) binding.session).setText(actionText);
                ((LinearLayout) binding.endpoint).setVisibility(View.GONE);
                ((LinearLayout) binding.arguments).setOnClickListener(new DialogDismissListener2(createDialog, 2));
                // Text and visibility are set before show(); as GONE, the endpoint row
                // takes no space.
                createDialog.show();
                return;
            case 8:
                // Kind 8 initializes the analytics client once. The third slot is a user id to
                // set, or null to reload the stored one, and the fourth is the instance that
                // receives the user id.
                AnalyticsClient client = (AnalyticsClient) this.first;
                Call.Factory factory = (Call.Factory) this.second;
                String userId = (String) this.third;
                AnalyticsClient instance = (AnalyticsClient) this.fourth;
                // An already initialized client returns at once, so running the task twice does no
                // extra work.
                if (client.initialized) {
                    return;
                }
                try {
                    // With no factory, a LazyCallFactory is used over a new HttpClientHolder in
                    // default mode with an IndexedProvider of 2. The two-argument constructor at
                    // the end always takes this path.
                    if (factory == null) {
                        IndexedProvider provider = new IndexedProvider(2);
                        HttpClientHolder holder = new HttpClientHolder();
                        holder.mode = HttpClientHolder.DEFAULT_MODE;
                        holder.provider = provider;
                        client.callFactory = new LazyCallFactory(holder);
                    } else {
                        client.callFactory = factory;
                    }
                    if (client.useDynamicConfig) {
                        // The endpoint config is a static instance created on first use and then
                        // refreshed with a ConfigCallback for this client and the client's server
                        // zone.
                        if (EndpointConfig.instance == null) {
                            EndpointConfig config = new EndpointConfig(0);
                            config.baseUrl = "https://api2.amplitude.com/";
                            EndpointConfig.instance = config;
                        }
                        EndpointConfig.instance.refresh(new ConfigCallback(client), client.serverZone);
                    }
                    Context context = client.context;
                    // The device info takes the client's location setting and context, and its
                    // adid flag comes from the tracking options checked by name.
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.locationListening = client.locationListening;
                    deviceInfo.context = context;
                    deviceInfo.trackAdid = client.trackingOptions.isEnabled("adid");
                    client.deviceInfo = deviceInfo;
                    String deviceId = client.initializeDeviceId();
                    client.deviceId = deviceId;
                    // A given user id is written with insertOrReplaceKeyValue; with null, the
                    // stored value is read instead, which may itself be null.
                    if (userId != null) {
                        instance.userId = userId;
                        client.dbHelper.insertOrReplaceKeyValue("user_id", userId);
                    } else {
                        AnalyticsDatabase userStore = client.dbHelper;
                        String storedUserId;
                        // Reads lock on the database object itself, the same monitor used for the
                        // opt-out read below.
                        synchronized (userStore) {
                            storedUserId = (String) userStore.getValue("store", "user_id");
                        }
                        instance.userId = storedUserId;
                    }
                    // Drain actions queued before initialization.
                    ActionHandler actionHandler = client.identityBridge.actionHandler;
                    ArrayList pending;
                    // The queue is drained into a fresh list while holding the lock on primary,
                    // and the list is walked after the lock is released.
                    synchronized (actionHandler.primary) {
                        pending = new ArrayList();
                        ((ArrayBlockingQueue) actionHandler.secondary).drainTo(pending);
                    }
                    Iterator it = pending.iterator();
                    if (it.hasNext()) {
                        com.google.android.material.datepicker.f_2.l(it.next());
                        throw null;
                    }
                    // Listeners get the identity only after the user and device ids are settled,
                    // with an empty property map.
                    IdentityListener identityListener = client.identityBridge.identityListener;
                    identityListener.onIdentityChanged(new UserIdentity(instance.userId, client.deviceId, new HashMap()));
                    client.deviceInfo.prefetch();
                    AnalyticsDatabase optOutStore = client.dbHelper;
                    Long optOutValue;
                    synchronized (optOutStore) {
                        optOutValue = (Long) optOutStore.getValue("long_store", "opt_out");
                    }
                    // Opt-out is on only when the stored long is exactly 1; a missing value or any
                    // other number means off.
                    client.optOut = optOutValue != null && optOutValue.longValue() == 1;
                    // A stored previous session id of -1, the default when absent, leaves
                    // sessionId as it was, while 0 or more resumes that session.
                    long previousSessionId = client.getLongValue("previous_session_id", -1L);
                    client.previousSessionId = previousSessionId;
                    if (previousSessionId >= 0) {
                        client.sessionId = previousSessionId;
                    }
                    // Missing counters get defaults: the sequence number 0, and the last event,
                    // identify and event-time markers -1.
                    client.sequenceNumber = client.getLongValue("sequence_number", 0L);
                    client.lastEventId = client.getLongValue("last_event_id", -1L);
                    client.lastIdentifyId = client.getLongValue("last_identify_id", -1L);
                    client.lastEventTime = client.getLongValue("last_event_time", -1L);
                    // The reset handler is attached only after the stored values are loaded, and
                    // it receives both the client and the instance.
                    client.dbHelper.resetListener = new DatabaseResetHandler(client, instance);
                    AnalyticsDatabase database = client.dbHelper;
                    // The upload scheduler gets the database, the client's upload policy and
                    // interval, and the client.
                    client.uploadScheduler = new UploadScheduler(database, client.uploadPolicy, client.uploadInterval, client);
                    // This flag is set last, so an AnalyticsInitException in any earlier step
                    // leaves it false and a later run starts over.
                    client.initialized = true;
                    return;
                } catch (AnalyticsInitException e) {
                    // On failure the instance's apiKey is cleared, and any fields assigned before
                    // the exception keep their new values.
                    AnalyticsClient.LOGGER.log("k1.k", "Failed to initialize Amplitude SDK due to: " + e.getMessage());
                    instance.apiKey = null;
                    return;
                }
            default:
                // All four slots are passed in order to a static method of ImageStoreManager.
                ImageStoreManager.a((ImageStoreManager) this.first, (String) this.second, (Callback) this.third, (Callback) this.fourth);
                return;
        }
    }

    /**
     * Builds a kind 8 task with no call factory and no user id, so run() uses the default factory
     * and the stored user id.
     */
    public MultiTask(AnalyticsClient client, AnalyticsClient instance) {
        this.kind = 8;
        this.first = client;
        this.second = null;
        this.third = null;
        this.fourth = instance;
    }
}
