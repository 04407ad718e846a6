/*
 * Pairs a KeyboardHelper with start and end times; resolveSource ignores its argument and returns
 * that helper.
 */
package app.source;

public abstract class TimedSource {
	public final long endTime;
	public final KeyboardHelper source;

	public final long startTime;

	public TimedSource(KeyboardHelper source, long startTime, long endTime) {
		this.source = source;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public KeyboardHelper resolveSource(ChunkingParams chunkingParams) {
		return source;
	}
}
