/*
 * Callback interface whose one method receives an int id; each implementer decides what that id
 * means.
 */
package app.task.callback;

public interface SelectionListener {
  void onSelected(int id);
}
