/*
 * Response to a score post; adds nothing to the base response.
 */
package com.fennorex.fans2play.communication;

public class ScorePostResponse extends BaseResponse {
	public ScorePostResponse() {
		super();
	}
}
