/*
 * Immutable host and path pair naming a router destination, used as the value in TaskRouter's
 * route map.
 */
package app.task.model;

public class RouteTarget {

    private String host;

    private String path;

    public RouteTarget(String host, String path) {
        this.path = path;
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }
}
