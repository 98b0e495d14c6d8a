// Stand-in for China Mobile's one-key sign-in SDK (com.cmic.sso.sdk): the token callback (null: no token).
package com.cmic.sso.sdk.auth;

public interface TokenListener {
    void onGetTokenComplete(String token);
}
