/*
 * Callback with one no-argument method that signals completion.
 */
package app.callbacks;

public interface OnEmptyCallback {
    void onComplete();
}
