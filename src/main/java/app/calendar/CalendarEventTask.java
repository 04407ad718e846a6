/*
 * Runs one calendar call on whatever thread executes it and resolves the promise with the result:
 * operation 0 removes by the stored id, and any other value looks the event up by it.
 */
package app.calendar;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

public final class CalendarEventTask implements Runnable {
    public final RNCalendarEvents instance;
    public final String eventId;
    public final Promise promise;
    public final int operation;

    public CalendarEventTask(
            RNCalendarEvents instance, String eventId, Promise promise, int operation) {
        this.operation = operation;
        this.instance = instance;
        this.eventId = eventId;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0 -> {
                Boolean result = instance.removeCalendar(eventId);
                promise.resolve(result);
            }
            // Any non-zero operation, negatives included, takes this branch, and the map from
            // findEventById goes to the promise unchanged.
            default -> {
                WritableNativeMap event = instance.findEventById(eventId);
                promise.resolve(event);
            }
        }
    }
}
