/*
 * Lets a caller get the shared CustomToolbar from whatever object implements this interface.
 */
package pelnolio.locustsurvey.interfaces;

import pelnolio.locustsurvey.views.CustomToolbar;

public interface GetToolbarCallback {

    public CustomToolbar getToolbar();
}
