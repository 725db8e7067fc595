package com.alriza.digitaltrackingsdk.config;

/**
 * User Method to pass his own Digital Tracking UserToken (given by the provider) inorder to use the downloaded certificate and
 * register the device to existing account without creating new one when device id already
 * registered under existing account.
 * The token should be of an existing and authenticated Digital Tracking Account.
 */
public interface AlrizaOfflineTokenProvider {

    /**
     *
     * @return digital tracking user token (given by the provider)
     * @throws Exception exception thrown from user
     */
    String getOfflineToken() throws Exception;

}
