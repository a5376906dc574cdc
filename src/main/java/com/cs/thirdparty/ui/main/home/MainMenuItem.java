/*
 * Menu entry data: icon, title, router host and path, function key and API domain.
 */
package com.cs.thirdparty.ui.main.home;

public class MainMenuItem {
    public int iconRes;
    public String title;
    public String host;
    public String path;
    public String key;
    public String apiDomain;
}
