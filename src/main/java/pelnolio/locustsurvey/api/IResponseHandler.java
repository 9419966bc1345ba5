/*
 * Callback that receives a completed Retrofit response together with its route code.
 */
package pelnolio.locustsurvey.api;

import retrofit2.Response;

public interface IResponseHandler<T> {
    void successResponse(Response<T> t, int requestCode);
}
