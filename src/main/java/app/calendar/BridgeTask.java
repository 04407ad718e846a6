/*
 * Runs one of several unrelated jobs chosen by operation, with its inputs held untyped in arg1 to
 * arg4 and cast back in run. The three constructors fill the slots in different orders, so which
 * slot a value lands in depends on the constructor used. Some cases chain work through the
 * client's e1 method: operation 1 queues an operation 5 task, and operation 3 queues an
 * EventWorker with operation 2.
 */
package app.calendar;

import Z7.C_2;
import Z7.D0_2;
import Z7.G1_2;
import Z7.Q_2;
import Z7.W0_2;
import Z7.i0_2;
import Z7.u1_2;
import Z7.u_2;
import Z7.w1_2;
import Z7.y1_2;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.comments.adapters.z_2;

import java.util.concurrent.atomic.AtomicReference;

import m.e_2;
import androidx.appcompat.view.menu.MenuBuilder;

import na.h0_2;
import na.y0_2;

import pa.K0_2;
import pa.T_2;
import pa.g2_2;
import pa.h2_2;
import pa.i2_2;
import pa.x_2;
import pa.y_2;

import z7.f_2;

public final class BridgeTask implements Runnable {
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final int operation;

	public BridgeTask(
			int operation, String eventId, Object instance, Object options, Object promise) {
		this.operation = operation;
		this.arg1 = options;
		this.arg2 = eventId;
		this.arg3 = promise;
		this.arg4 = instance;
	}

	/**
	 * Unlike the first constructor, parameter arg1 is stored in field arg2 and parameter arg2 in
	 * field arg1; arg3 and the instance keep their places.
	 */
	public BridgeTask(Object instance, Object arg1, Object arg2, Object arg3, int operation) {
		this.operation = operation;
		this.arg4 = instance;
		this.arg2 = arg1;
		this.arg1 = arg2;
		this.arg3 = arg3;
	}

	public BridgeTask(AppMeasurementDynamiteService service, zzdo arg, u_2 arg2, String arg3) {
		this.operation = 1;
		this.arg1 = arg;
		this.arg3 = arg2;
		this.arg2 = arg3;
		this.arg4 = service;
	}

	@Override
	public final void run() {
		switch (operation) {
			case 0 -> {
				String eventId = (String) this.arg2;
				ReadableMap options = (ReadableMap) this.arg1;
				RNCalendarEvents instance = (RNCalendarEvents) this.arg4;
				Boolean success = instance.removeEvent(eventId, options);
				Promise promise = (Promise) this.arg3;
				promise.resolve(success);
			}

			case 1 -> {
				AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.arg4;
				W0_2 client = appMeasurementDynamiteService.a.m();
				client.V0();
				client.Z0();
				Ab.c_2 utils = client.U0();
				// Data is bundled only when c returns 0 for the value 12451000; otherwise the
				// receiver is sent an empty byte array at once.
				boolean d = f_2.b.c(((i0_2) utils.b).a, 12451000) == 0;
				Object obj = this.arg1;
				if (!d) {
					client.zzj().y.a("Not bundling data. Service unavailable or out of date");
					client.U0().x1((zzdo) obj, new byte[0]);
					return;
				}
				u_2 event = (u_2) this.arg3;
				// Through the first constructor this becomes operation 5 with the String in arg2,
				// the client in arg4, the event in arg1 and the receiver in arg3, which matches
				// the casts in case 5.
				client.e1(
						new BridgeTask(5, (String) this.arg2, client, event, (zzdo) obj));
			}

			case 2 -> {
				W0_2 client = ((i0_2) ((D0_2) this.arg4).b).m();
				client.V0();
				client.Z0();
				y1_2 invocationArgs = client.o1(false);
				client.e1(
						new Q_2(
								client, (AtomicReference) this.arg1, (String) this.arg2, (String) this.arg3, invocationArgs));
			}

			case 3 -> {
				W0_2 client = ((AppMeasurementDynamiteService) this.arg4).a.m();
				client.V0();
				client.Z0();
				y1_2 invocationArgs = client.o1(false);
				zzdo receiver = (zzdo) this.arg1;
				client.e1(
						new EventWorker(client, (String) this.arg2, (String) this.arg3, invocationArgs, receiver, 2));
			}

			case 4 -> {
				// The block holds the AtomicReference's monitor, which notify requires. The
				// finally block wakes one waiting thread whether the call succeeded, the
				// connection was null (reference left unchanged) or a RemoteException was logged.
				synchronized (this.arg2) {
					try {
						W0_2 client = (W0_2) this.arg4;
						C_2 connection = client.e;
						if (connection == null) {
							client.zzj().g.a("Failed to get trigger URIs; not connected to service");
						} else {
							com.google.android.gms.common.internal.Q_2.j((y1_2) this.arg1);
							((AtomicReference) this.arg2).set(connection.b((y1_2) this.arg1, (Bundle) this.arg3));
							((W0_2) this.arg4).n1();
						}
					} catch (RemoteException e) {
						((W0_2) this.arg4).zzj().g.b("Failed to get trigger URIs; remote exception", e);
					} finally {
						((AtomicReference) this.arg2).notify();
					}
				}
			}

			case 5 -> {
				zzdo receiver = (zzdo) this.arg3;
				W0_2 client = (W0_2) this.arg4;
				// bundled stays null when there is no connection or the remote call fails, and the
				// finally block still passes it to x1, so the receiver always gets an answer.
				byte[] bundled = null;
				try {
					C_2 connection = client.e;
					if (connection == null) {
						client.zzj().g.a("Discarding data. Failed to send event to service to bundle");
					} else {
						bundled =
								connection.v(
										(u_2) this.arg1, (String) this.arg2);
						client.n1();
					}
				} catch (RemoteException e) {
					client
							.zzj()
							.g
							.b("Failed to send event to the service to bundle", e);
				} finally {
					client.U0().x1(receiver, bundled);
				}
			}

			case 6 -> {
				u1_2 manager = ((w1_2) this.arg4).a;
				G1_2 utils = manager.V();
				((G7.b_2) manager.zzb()).getClass();
				// The event is built with origin "auto" and the current wall-clock time, checked
				// by Q_2.j, then passed to k with the String from arg2.
				u_2 event =
						utils.e1((String) this.arg1, (Bundle) this.arg3, "auto", System.currentTimeMillis(), false);
				com.google.android.gms.common.internal.Q_2.j(event);
				manager.k(event, (String) this.arg2);
			}

			case 7 -> {
				e_2 parentInfo = (e_2) this.arg2;
				// Q is set to true only while close(false) runs, then reset.
				if (parentInfo != null) {
					((m.f_2) ((z_2) this.arg4).b).Q = true;
					parentInfo.b.close(false);
					((m.f_2) ((z_2) this.arg4).b).Q = false;
				}
				MenuItem menuItem = (MenuItem) this.arg1;
				if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
					((MenuBuilder) this.arg3).performItemAction(menuItem, null, 4);
				}
			}

			case 8 -> ((pa.a_2) this.arg4).a((y0_2) this.arg2, (x_2) this.arg1, (h0_2) this.arg3);

			case 9 -> {
				y_2 listener = ((T_2) this.arg4).a;
				x_2 progress = (x_2) this.arg1;
				h0_2 metadata = (h0_2) this.arg3;
				listener.d((y0_2) this.arg2, progress, metadata);
			}

			case 10 -> {
				K0_2 stream = (K0_2) this.arg4;
				// z is set before the listener runs; case 9 forwards the same three values without
				// setting it.
				stream.z = true;
				y_2 listener = stream.u;
				x_2 progress = (x_2) this.arg1;
				h0_2 metadata = (h0_2) this.arg3;
				listener.d((y0_2) this.arg2, progress, metadata);
			}

			// Any operation outside 0 to 10, including negatives, lands here.
			default -> {
				i2_2 holder = (i2_2) this.arg4;
				synchronized (holder) {
					g2_2 resourceInstance = (g2_2) this.arg2;
					// Work runs only when b is 0. The h2_2 is then removed from holder.a even if
					// its b call throws, and once that collection is empty the executor in c is
					// shut down and cleared.
					if (resourceInstance.b == 0) {
						try {
							((h2_2) this.arg1).b(this.arg3);
						} finally {
							holder.a.remove((h2_2) this.arg1);
							if (holder.a.isEmpty()) {
								holder.c.shutdown();
								holder.c = null;
							}
						}
					}
				}
			}
		}
	}
}
