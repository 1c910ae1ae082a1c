/*
 * Callback receiving either a typed result with its HTTP status or the failed Retrofit call and
 * its error.
 */
package com.fennorex.fans2play.communication.api;

import retrofit2.Call;

public interface ApiCallback<T> {

	void onResponse(int httpStatusCode, T response);

	void onFailure(Call<T> call, Throwable t);

}
