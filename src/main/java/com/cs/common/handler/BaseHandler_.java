package com.cs.common.handler;

/**
 * Options of the request handlers of the older screens.
 */
public class BaseHandler_ {

    public static class Builder {
        /** A loading overlay covers the screen while the request runs. */
        boolean wait = true;
        /** A failure shows its message as a toast. */
        boolean showToast = true;
        /** The request carries the session token. */
        boolean login = true;

        public Builder isWait(boolean wait) {
            this.wait = wait;
            return this;
        }

        public Builder isShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

        public Builder isLogin(boolean login) {
            this.login = login;
            return this;
        }
    }
}
