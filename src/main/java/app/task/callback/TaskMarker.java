package app.task.callback;

/**
 * 标记接口.
 */
public interface TaskMarker  {
}
