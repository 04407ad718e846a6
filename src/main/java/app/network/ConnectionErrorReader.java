/*
 * Wraps a connection-like source with a kind code, builds a text report of a failed HTTP response,
 * and closes the source according to its kind. readErrorBody treats the source as an
 * HttpURLConnection; close disconnects it for kind 0 and closes it as a ClosableResource for any
 * other kind.
 */
package app.network;

import app.io.ClosableResource;
import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ConnectionErrorReader implements Closeable {
    public final int kind;
    public final Object source;

    public ConnectionErrorReader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public String readErrorBody() {
        HttpURLConnection connection = (HttpURLConnection) source;
        try {
            // Any 2xx status (200 to 299, since integer division by 100 gives 2) means there is no
            // error, so null is returned.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
            // The status could not be read; still try to build the error report below.
        }
        BufferedReader reader = null;
        StringBuilder sb;
        try {
            // getResponseCode is read again here; if it throws, the catch below logs and returns
            // the exception message instead. Example report: "Unable to fetch <url>. Failed with
            // 404" followed by each body line.
            sb = new StringBuilder("Unable to fetch ")
                    .append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
            // A response with no error body has no error stream; the report then ends after the
            // status line.
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                reader = new BufferedReader(new InputStreamReader(errorStream));
            }
            StringBuilder detailStringBuilder = new StringBuilder();
            String line;
            while (reader != null && (line = reader.readLine()) != null) {
                detailStringBuilder.append(line).append('\n');
            }
            return sb.append(detailStringBuilder.toString()).toString();
        } catch (IOException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        } finally {
            // Close failures are swallowed so they cannot replace the result already returned.
            try {
                if (reader != null) reader.close();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0:
                ((HttpURLConnection) source).disconnect();
                return;
            default:
                ((ClosableResource) source).close();
        }
    }
}
