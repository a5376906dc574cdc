/*
 * UI-thread contract with a setter and a getter for a token string.
 */
package com.cs.basemodule.support;

import androidx.annotation.UiThread;

@UiThread
public interface TokenProvider {
    void updateToken(String token);
    String getToken();
}
