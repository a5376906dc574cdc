/*
 * Stand-in for the Acp permission library (not served by Maven Central), written from the app's
 * callers: the answer to one permission request.
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
