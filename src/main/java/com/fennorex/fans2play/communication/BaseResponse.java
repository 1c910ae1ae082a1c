package com.fennorex.fans2play.communication;

/**
 * The common base of every reply.
 */
public class BaseResponse {
}
