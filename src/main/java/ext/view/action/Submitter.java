package ext.view.action;

/**
 * One step of a confirm flow that a button runs, such as closing the dialog that asked.
 */
public interface Submitter {
    void submit();
}
