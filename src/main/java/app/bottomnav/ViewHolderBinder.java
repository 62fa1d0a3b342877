package app.bottomnav;

import android.view.View;

/**
 * A generic interface for binding a list item.
 */
public interface ViewHolderBinder<T> {

    /**
     * this will be used to bind view
     *
     * @param view     the item view, may be null
     * @param position the item position
     * @param type     the item type
     * @param data     the item data
     */
    void bind(View view, int position, int type, T data);
}
