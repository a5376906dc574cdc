/*
 * Carries the generic type List<AppMenu> so Gson can build typed lists.
 */
package com.cs.thirdparty.ui.main.home;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppMenuListToken extends TypeToken<List<AppMenu>> {}
