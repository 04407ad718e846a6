// Stand-in for Google data transport (renamed TimeModule): instance provides the wall clock as a TimeSource.
package time;

import javax.inject.Provider;

public final class TimeSourceModule {
    public static final Provider<TimeSource> instance = () -> System::currentTimeMillis;
}
