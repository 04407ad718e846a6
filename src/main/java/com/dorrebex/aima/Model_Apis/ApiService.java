/*
 * Declares each server request as a Retrofit method that returns an ApiCall of the matching
 * response type. Every method posts to the same "api" path, with form fields named by their
 * annotations. Callers pass the action string themselves, and the screens here pass the method's
 * own name, such as "getPostById". Retrofit leaves a null @Field argument out of the form.
 */
package com.dorrebex.aima.Model_Apis;

import network.ApiCall;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's own HTTP API. Every request goes to one endpoint, which picks the job by the action
 * field; paged lists take a page number or the nextToken of the page before.
 */
public interface ApiService {

    /**
     * All seven values go as separate form fields in one request.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> addNewUser(@Field("action") String action, @Field("userId") String userId,
                                    @Field("name") String name, @Field("phone") String phone,
                                    @Field("email") String email, @Field("token") String token,
                                    @Field("referCode") String referCode);

    /**
     * MainActivity calls this for the signed-in user, and See_Post calls it for a post's uploader.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<UserDetails> getUserDetails(@Field("action") String action, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api")
    ApiCall<PostResponse> getAllPost(@Field("action") String action, @Field("status") String status,
                                     @Field("page") int page);

    /**
     * See_Post reads only the first row of the returned list.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<PostResponse> getPostById(@Field("action") String action, @Field("postId") String postId);

    @FormUrlEncoded
    @POST("api")
    ApiCall<PostResponse> getUserPosts(@Field("action") String action, @Field("userId") String userId);

    /**
     * The same request as getAllPost with an added uploader filter.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<PostResponse> getAllAdminPost(@Field("action") String action, @Field("status") String status,
                                          @Field("uploader") String uploader, @Field("page") int page);

    /**
     * Overloaded: this form has no uploader field and the next one adds it, and the compiler picks
     * between them by argument count.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<VideoResponse> getAllVideo(@Field("action") String action, @Field("status") String status,
                                       @Field("page") int page);

    @FormUrlEncoded
    @POST("api")
    ApiCall<VideoResponse> getAllVideo(@Field("action") String action, @Field("status") String status,
                                       @Field("uploader") String uploader, @Field("page") int page);

    /**
     * The three search calls take nextToken as an int, and SearchResults sends 0 for the first
     * page of each kind.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<PostResponse> searchAllPosts(@Field("action") String action, @Field("keyword") String keyword,
                                         @Field("nextToken") int nextToken);

    @FormUrlEncoded
    @POST("api")
    ApiCall<VideoResponse> searchAllVideos(@Field("action") String action, @Field("keyword") String keyword,
                                           @Field("nextToken") int nextToken);

    @FormUrlEncoded
    @POST("api")
    ApiCall<UsersResponse> searchAllUsers(@Field("action") String action, @Field("keyword") String keyword,
                                          @Field("nextToken") int nextToken);

    @FormUrlEncoded
    @POST("api")
    ApiCall<KeywordResponse> searchKeywords(@Field("action") String action, @Field("keyword") String keyword);

    /**
     * Names one post field and its new value, both sent as text, even for numbers.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> updatePostField(@Field("action") String action, @Field("postId") String postId,
                                         @Field("field") String field, @Field("value") String value);

    // A numeric field is changed by the value ("1", "-1"); any other field is replaced by it.
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> updateUserField(@Field("action") String action, @Field("userId") String userId,
                                         @Field("field") String field, @Field("value") String value);

    /**
     * The same shape as updatePostField, keyed by videoId instead of postId.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> updateVideoField(@Field("action") String action, @Field("videoId") String videoId,
                                          @Field("field") String field, @Field("value") String value);

    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> addNewPost(@Field("action") String action, @Field("uploader") String uploader,
                                    @Field("caption") String caption, @Field("image") String image);

    /**
     * Takes only the action.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<CountResponse> getCounts(@Field("action") String action);

    @FormUrlEncoded
    @POST("api")
    ApiCall<MapPointerResponse> fetchMapPointers(@Field("action") String action, @Field("query") String query);

    /**
     * getBoundary and getBanner both parse into BoundaryData.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<BoundaryData> getBoundary(@Field("action") String action);

    @FormUrlEncoded
    @POST("api")
    ApiCall<BoundaryData> getBanner(@Field("action") String action);

    @FormUrlEncoded
    @POST("api")
    ApiCall<MembershipResponse> getMembership(@Field("action") String action, @Field("userId") String userId);

    /**
     * The image field carries a download URL rather than file bytes; MembershipApply uploads the
     * file to Storage first.
     */
    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> applyMembership(@Field("action") String action, @Field("userId") String userId,
                                         @Field("name") String name, @Field("father_name") String fatherName,
                                         @Field("address") String address, @Field("dob") String dob,
                                         @Field("image") String image);

    @FormUrlEncoded
    @POST("api")
    ApiCall<ApiResponse> renewMembership(@Field("action") String action, @Field("userId") String userId);

    /**
     * Unlike the others, this request is multipart, with the action in the URL query and the image
     * as the only body part.
     */
    @Multipart
    @POST("api")
    ApiCall<ImageUploadResponse> uploadImage(@Query("action") String action, @Part MultipartBody.Part image);
}
