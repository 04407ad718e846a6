// Stand-in for the closeable connection a Lottie network fetch hands to ConnectionErrorReader.
package app.io;

import java.io.IOException;

public interface ClosableResource {
    /**
     * May throw IOException, so callers must catch or declare it.
     */
    void close() throws IOException;
}
