package app.base;

/**
 * Base of the MVP presenters: holds the view it serves between attachView and detachView.
 * getView() is null once the view is detached.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
