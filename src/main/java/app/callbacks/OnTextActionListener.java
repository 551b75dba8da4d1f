/*
 * Callback that receives a text value sn, either to select it or to delete it.
 */
package app.callbacks;

public interface OnTextActionListener {
    void onSelect(String sn);
    void onDelete(String sn);
}
