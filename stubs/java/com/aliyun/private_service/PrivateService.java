// Stand-in for the Aliyun player SDK's PrivateService (com.aliyun.private_service), which is not on Maven Central.
package com.aliyun.private_service;

import android.content.Context;

/**
 * The real SDK loads its encrypted licence file here. There is no player library behind this
 * stand-in, so there is nothing to hand the file to.
 */
public class PrivateService {

    public static void initService(Context context, String filePath) {
    }
}
