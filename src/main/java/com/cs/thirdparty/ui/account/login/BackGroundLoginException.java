package com.cs.thirdparty.ui.account.login;

/**
 * Thrown when a request needs a session and none can be restored in the background (no stored
 * user, or the silent login was refused).
 */
public class BackGroundLoginException extends RuntimeException {
}
