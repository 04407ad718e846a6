/*
 * Handles a 401 response by asking the header provider to refresh, then copying its headers onto
 * the request builder and returning true. Any other status, or an IOException while refreshing or
 * reading headers, makes q return false.
 */
package app.auth;

import J8.c_2;
import J8.g_2;
import J8.h_2;
import J8.k_2;

import P8.r_2;
import R8.a_2;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class TokenRefreshAuthenticator implements k_2 {
	public static final Logger LOGGER = Logger.getLogger(TokenRefreshAuthenticator.class.getName());

	static {
		Pattern.compile("\\s*error\\s*=\\s*\"?invalid_token\"?");
	}

	public final a_2 headerProvider;

	/**
	 * A null provider fails here with a NullPointerException rather than later in q.
	 */
	public TokenRefreshAuthenticator(a_2 headerProvider) {
		if (headerProvider == null) throw null;
		this.headerProvider = headerProvider;
	}

	@Override
	public final boolean q(g_2 request, h_2 response, boolean isProxy) {
		if (response.e != 401) {
			return false;
		} else {
			try {
				// b() is called before addAuthHeaders reads the provider's headers; an
				// IllegalArgumentException raised there for a malformed URL is not caught by this
				// block.
				headerProvider.b();
				addAuthHeaders(request);
				return true;
			} catch (IOException ioexception) {
				Level level = Level.SEVERE;
				LOGGER.log(level, "unable to refresh token", ioexception);
				return false;
			}
		}
	}

	public final void addAuthHeaders(g_2 builder) throws IOException {
		builder.m = this;
		a_2 akaHeaderProvider = headerProvider;
		c_2 httpUrl = builder.j_2;
		URI uri;
		if (httpUrl != null) {
			try {
				uri = new URI(httpUrl.i());
			} catch (URISyntaxException e) {
				throw new IllegalArgumentException(e);
			}
		} else {
			uri = null;
		}
		Map<String, List<String>> map = akaHeaderProvider.a(uri);
		if (map != null) {
			r_2 headers = builder.a;
			for (Map.Entry<String, List<String>> entry : map.entrySet()) {
				String s = entry.getKey();
				// Each value list is copied into a new ArrayList before it is passed to c, and a
				// null map adds no headers.
				List list = new ArrayList();
				list.addAll(entry.getValue());
				headers.c(list, s);
			}
		}
	}
}
