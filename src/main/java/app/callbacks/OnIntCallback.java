/*
 * Callback whose single method receives an int index.
 */
package app.callbacks;

public interface OnIntCallback {
    void select(int index);
}
