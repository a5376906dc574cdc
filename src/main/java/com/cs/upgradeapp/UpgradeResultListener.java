/*
 * Receives update-check outcomes as maps; on success the "result" entry holds the Upgrade.
 */
package com.cs.upgradeapp;

import java.util.Map;

public interface UpgradeResultListener {
    void onSuccess(Map<String, Object> obj);

    void onFailure(Map<String, Object> obj);
}
