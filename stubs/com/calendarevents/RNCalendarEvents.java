// Stand-in for react-native-calendar-events' RNCalendarEvents: no calendar is reached here, so nothing is saved
// (addEvent answers -1), found or removed.
package com.calendarevents;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import java.text.ParseException;

public class RNCalendarEvents implements NativeModule {
    public RNCalendarEvents(ReactApplicationContext context) {
    }

    public int addEvent(String title, ReadableMap details, ReadableMap options) throws ParseException {
        return -1;
    }

    public WritableNativeArray findEvents(Dynamic startDate, Dynamic endDate, ReadableArray calendars) {
        return new WritableNativeArray();
    }

    public WritableNativeMap findEventById(String eventId) {
        return null;
    }

    public boolean removeEvent(String eventId, ReadableMap options) {
        return false;
    }

    public boolean removeCalendar(String calendarId) {
        return false;
    }
}
