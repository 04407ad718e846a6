// Stand-in for Firebase Analytics: AppMeasurementDynamiteService, whose a holds the measurement host.
package com.google.android.gms.measurement.internal;

import Z7.i0_2;

public class AppMeasurementDynamiteService {
    public i0_2 a;
}
