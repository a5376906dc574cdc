/*
 * Map key pairing a task model with a status list, compared by model and by list elements
 * regardless of order; taskId plays no part in equality or hashing.
 */
package app.task.model;

import java.util.List;

public class TaskKey {

    private String model;

    private List<Integer> statuses;

    private long taskId;

    public TaskKey(String model, List<Integer> statuses) {
        this(model, statuses, 0L);
    }

    public List<Integer> getStatuses() {
        return statuses;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            TaskKey other = (TaskKey) obj;
            if (other.model.equals(model) && containsSameElements(other.getStatuses(), statuses)) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The result ends up as statuses.hashCode() whenever statuses is non-null, then falls back
        // to model.hashCode() and then 0. Keys for different models with the same list share a
        // hash, and equals tells them apart.
        int result = model != null && statuses != null ? model.hashCode() + statuses.hashCode() : 0;
        result = model != null ? model.hashCode() : result;
        return statuses != null ? statuses.hashCode() : result;
    }

    public TaskKey(String model, List<Integer> statuses, long taskId) {
        this.model = model;
        this.statuses = statuses;
        this.taskId = taskId;
    }

    /**
     * Null on either side counts as a match; otherwise each list must contain every element of the
     * other, so [1, 2, 2] and [2, 1] match.
     */
    public boolean containsSameElements(List<Integer> first, List<Integer> second) {
        if (first != null && second != null) {
            return first.containsAll(second) && second.containsAll(first);
        }
        return true;
    }
}
