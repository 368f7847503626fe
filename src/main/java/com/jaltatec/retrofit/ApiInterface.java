/*
 * Declares the Retrofit calls, each taking a full URL and a header map and returning the raw
 * response body. The three overloaded APICall methods differ by parameter types, which decide the
 * HTTP method and encoding.
 */
package com.jaltatec.retrofit;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Sends the map entries as form-encoded fields of a POST.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> APICall(@Url String url, @HeaderMap HashMap<String, String> headers, @FieldMap HashMap<String,String> param);

    /**
     * Sends the given object as the POST request body.
     */
    @POST
    Call<ResponseBody> APICall(@Url String url, @HeaderMap HashMap<String, String> headers, @Body Object body);

    @GET
    Call<ResponseBody> APICall(@Url String url, @HeaderMap HashMap<String, String> headers);
    /**
     * Sends each map value as a multipart part named by its key.
     */
    @Multipart
    @POST
    Call<ResponseBody> APIMultipartCall(@Url String url, @HeaderMap HashMap<String, String> headers,@PartMap HashMap<String, RequestBody> body);

}
