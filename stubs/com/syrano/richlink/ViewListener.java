// Stand-in for the rich-link library's ViewListener: told whether a link preview loaded.
package com.syrano.richlink;

public interface ViewListener {
    void onSuccess(boolean status);

    void onError(Exception e);
}
