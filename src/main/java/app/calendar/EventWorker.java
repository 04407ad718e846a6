/*
 * Runs one of four jobs chosen by operation over five untyped slots: adding a calendar event,
 * finding events in a date range, fetching conditional properties from a connected client, and
 * dropping one call from a shared set after notifying the other R1_2 entries and cancelling two
 * futures. Each case casts the slots back to fixed types, so callers must store values in the slot
 * order read here.
 */
package app.calendar;

import Z7.C_2;
import Z7.G1_2;
import Z7.W0_2;
import Z7.y1_2;

import android.os.RemoteException;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.google.android.gms.common.internal.Q_2;
import com.google.android.gms.internal.measurement.zzdo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

import m2.f_2;

import na.y0_2;

import pa.K0_2;
import pa.R1_2;
import pa.V0_2;

public final class EventWorker implements Runnable {
    public final Object callback;
    public final Object first;
    public final Object second;
    public final Object target;
    public final Object third;
	public final int operation;

	public EventWorker(Object target, Object first, Object second, Object third, Object callback, int operation) {
		this.operation = operation;
		this.target = target;
		this.first = first;
		this.second = second;
		this.third = third;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (operation) {
			case 0 -> {
				Promise promise = (Promise) callback;
				try {
					RNCalendarEvents instance = (RNCalendarEvents) target;
					String title = (String) first;
					ReadableMap details = (ReadableMap) second;
					ReadableMap options = (ReadableMap) third;
					int eventID = instance.addEvent(title, details, options);
					// addEvent reports failure with a negative id: 42 resolves as "42", while -1
					// rejects with "Unable to save event".
					if (eventID > -1) {
						promise.resolve(Integer.toString(eventID));
					} else {
						promise.reject("add event error", "Unable to save event");
					}
				} catch (ParseException e) {
					promise.reject("add event error", e.getMessage());
				}
			}

			case 1 -> {
				Dynamic startDate = (Dynamic) first;
				Dynamic endDate = (Dynamic) second;
				ReadableArray calendars = (ReadableArray) third;
				WritableNativeArray results = ((RNCalendarEvents) target).findEvents(startDate, endDate, calendars);
				((Promise) callback).resolve(results);
			}

			case 2 -> {
				y1_2 invocationArgs = (y1_2) third;
				String prefix = (String) second;
				String origin = (String) first;
				zzdo resultReceiver = (zzdo) callback;
				W0_2 client = (W0_2) target;
				// The list starts empty, so on a missing connection or a RemoteException the
				// finally block still hands the receiver an empty list.
				ArrayList list = new ArrayList();
				try {
					C_2 connection = client.e;
					if (connection != null) {
						Q_2.j(invocationArgs);
						list = G1_2.Q1(connection.f(origin, prefix, invocationArgs));
						client.n1();
					} else {
						client.zzj().g.c(
								"Failed to get conditional properties; not connected to service", origin, prefix);
					}
				} catch (RemoteException e) {
					client.zzj().g.d(
							"Failed to get conditional properties; remote exception", origin, prefix, e);
				} finally {
					client.U0().v1(resultReceiver, list);
				}
			}
			default -> {
				for (R1_2 timeout : (Collection<R1_2>) first) {
					// Entries are compared by reference, so only the exact entry held in second is
					// skipped; every other entry gets l(K0_2.G).
					if (timeout != (R1_2) second) {
						timeout.a.l(K0_2.G);
					}
				}
				Future future = (Future) third;
				if (future != null) {
					// cancel(false) does not interrupt a task that is already running, and a null
					// future is skipped.
					future.cancel(false);
				}
				Future future2 = (Future) callback;
				if (future2 != null) {
					future2.cancel(false);
				}
				K0_2 realCall = (K0_2) target;
				f_2 connectionListener = ((V0_2) realCall.D.b).F;
				Object obj = connectionListener.c;
				y0_2 status;
				synchronized (obj) {
					HashSet set = (HashSet) connectionListener.d;
					set.remove(realCall);
					// Only the caller that empties the set takes the status from b, and the set is
					// replaced with a new one; callers that leave entries behind get a null
					// status.
					if (set.isEmpty()) {
						status = (y0_2) connectionListener.b;
						connectionListener.d = new HashSet();
					} else {
						status = null;
					}
				}
				// Delivered outside the lock once the last entry is gone.
				if (status != null) {
					((V0_2) connectionListener.e).E.b(status);
				}
			}
		}
	}
}
