/*
 * Single call that returns the outcome of an access-token request.
 */
package com.alriza.digitaltrackingsdk.api.authentication;

import com.alriza.digitaltrackingsdk.api.models.AuthApiResponse;

public interface AuthenticateApi {
    AuthApiResponse getAuthApiResponse();
}
