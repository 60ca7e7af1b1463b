package com.hx.lib_common.http;

/**
 * Base of the parsed server answers; RxhttpUtil parses a body into the runtime class of the
 * instance it is given.
 */
public class RxBaseResponse {
}
