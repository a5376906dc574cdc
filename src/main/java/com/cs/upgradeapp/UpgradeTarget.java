/*
 * Empty interface with no methods; in this code only UpgradeManager implements it.
 */
package com.cs.upgradeapp;

public interface UpgradeTarget {
}
