package app.dispatch;

import com.dorrebex.aima.Model_Apis.ApiResponse;

import network.ApiCall;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The one request of the app's API that ActionHandler needs and ApiService does not declare:
 * change one field of a user's record. A numeric field is changed by the value ("1", "-1"), any
 * other field is replaced by it, as updatePostField does for posts.
 */
public interface UserFieldService {
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> updateUserField(@Field("action") String action, @Field("userId") String userId,
                                         @Field("field") String field, @Field("value") String value);
}
