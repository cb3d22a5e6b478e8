/*
 * Stand-in for the WeChat open SDK's WXAPIFactory. There is no WeChat here: the IWXAPI it makes
 * sends nothing, so sendReq always answers false and no payment is ever made.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
