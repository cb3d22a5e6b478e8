/*
 * Stand-in for the WeChat open SDK's app interface. See WXAPIFactory: there is no WeChat here.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** Hands the request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
