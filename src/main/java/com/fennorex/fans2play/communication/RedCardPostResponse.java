/*
 * Response to a red card post; adds nothing to the base response.
 */
package com.fennorex.fans2play.communication;

public class RedCardPostResponse extends BaseResponse {
	public RedCardPostResponse() {
		super();
	}
}
