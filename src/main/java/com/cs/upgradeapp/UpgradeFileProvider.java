/*
 * Adds nothing to FileProvider; it only gives this module a provider class of its own.
 */
package com.cs.upgradeapp;

import androidx.core.content.FileProvider;

public class UpgradeFileProvider extends FileProvider {
}
