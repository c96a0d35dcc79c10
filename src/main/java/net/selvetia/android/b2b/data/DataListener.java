package net.selvetia.android.b2b.data;

/**
 * The callbacks of every remote call in Data: showProgress once, then hideProgress and one onResult
 * or onError; with no network only onError.
 */
public interface DataListener<T> {
    void showProgress();

    void hideProgress();

    void onResult(T result);

    void onError(String error);
}
