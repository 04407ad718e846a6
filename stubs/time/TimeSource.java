// Stand-in for Google data transport (renamed Clock): TimeSource, a source of the current time in milliseconds.
package time;

public interface TimeSource {
    long getTime();
}
