package pelnolio.locustsurvey.interfaces;

import android.view.View;

/**
 * Click callbacks for list rows; item and values are plain Object, so receivers must cast them.
 */
public interface CustomRecyclerItemClickListner {

    // Listener when any item is clicked.
    void onItemClicked(int position, Object item);

    // Listener when any item is clicked with extra values
    void onItemClickedWithValues(View view, int position, Object item, Object values);

    // Listener when any delete is clicked.
    void onDeleteClicked(int position, Object item);
}
